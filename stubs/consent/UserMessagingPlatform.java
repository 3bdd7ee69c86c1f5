// Stand-in for Google UMP (User Messaging Platform): UserMessagingPlatform entry points.
package consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.eo0;

import consentrequest.ConsentStatus;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    /** No consent form is required by the stand-in, so the listener hears at once (on the main thread) without an error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentDismissListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentResult(null));
    }

    /**
     * The privacy-options form, a plain dialog; its dismissal reaches the listener without an error. As
     * UMP does, a form that is not required is not shown and the listener hears an error (3, invalid operation).
     */
    public static void showPrivacyOptionsForm(Activity activity, ConsentDismissListener listener) {
        if (getConsentInformation(activity).getPrivacyOptionsStatus() != ConsentStatus.REQUIRED) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onConsentResult(new eo0(3, "Privacy options form is not required.")));
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Privacy options")
                .setMessage("Choose whether this app may show personalised ads.")
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> listener.onConsentResult(null))
                .show();
    }
}
