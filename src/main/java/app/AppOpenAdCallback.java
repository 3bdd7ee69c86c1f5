package app;

import android.util.Log;

/** Told when an app-open ad is finished, whether it was shown or could not be shown. */
public final class AppOpenAdCallback {

    /**
     * Only writes a debug log; nothing is reset or loaded here.
     */
    public final void onShowAdComplete() {
        Log.d("AppOpenAdManager", "App open ad finished.");
    }
}
