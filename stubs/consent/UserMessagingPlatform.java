// Stand-in for Google UMP (User Messaging Platform): UserMessagingPlatform entry points.
package consent;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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

    /** The privacy-options form is shown and dismissed; the dismissal reaches the listener on the main thread. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentDismissListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentResult(null));
    }
}
