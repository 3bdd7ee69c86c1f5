/*
 * Reacts to the app-open ad's full-screen events for AppOpenAdManager. Dismissal and failure to
 * show take the same path: the manager's ad reference and showing flag are reset, the caller's
 * AppOpenAdCallback is told the show is over, and a new load starts with the stored activity. A
 * successful show only logs and changes no state.
 */
package app;

import app.translate.AppOpenAdManager;

import adscore.AdFailure;

import android.app.Activity;
import android.util.Log;

/**
 * Full-screen callback of the app-open ad: once the ad is closed or fails to show, the manager
 * forgets it and loads the next one.
 */
public final class FullScreenCallback extends adscore.FullScreenCallback {
    public final AppOpenAdManager manager;
    public final AppOpenAdCallback callback;
    public final Activity activity;

    public FullScreenCallback(AppOpenAdManager manager, AppOpenAdCallback callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The spent ad and the showing flag are cleared before loadAd is called, so the manager
        // holds neither when the next load begins.
        this.manager.appOpenAd = null;
        this.manager.isShowing = false;
        this.callback.onShowAdComplete();
        this.manager.loadAd(this.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdFailure adError) {
        Log.d("AppOpenAdManager", "The app open ad failed to show.");
        // This is the same reset and reload as on dismissal; only the log line differs.
        this.manager.appOpenAd = null;
        this.manager.isShowing = false;
        this.callback.onShowAdComplete();
        this.manager.loadAd(this.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "The app open ad was shown.");
    }
}
