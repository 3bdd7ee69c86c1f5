package app;

import android.app.Activity;
import android.content.Context;

import consent.ConsentDismissListener;
import consent.ConsentInformation;
import consent.UserMessagingPlatform;

import sync.SyncLock;

/** Holds the app's one consent information; MainActivity creates it under LOCK and keeps it in instance. */
public final class ConsentManager {
    /**
     * Monitor for creating instance; because instance is volatile, another thread that reads it
     * sees the written manager.
     */
    public static final SyncLock LOCK = new SyncLock();
    public static volatile ConsentManager instance;
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        // The consent information is fetched once per manager, from the context passed in.
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    // Shows the privacy options form; its dismissal goes to the listener.
    public final void showPrivacyOptionsForm(Activity activity, ConsentDismissListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
    }
}
