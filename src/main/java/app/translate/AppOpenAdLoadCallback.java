/*
 * Receives the result of an interstitial load for CameraTranslateActivity and keeps it in one of
 * two slots chosen by kind: 0 means secondInterstitialAd, anything else interstitialAd. On success
 * the loaded manager is stored and given an AdDismissCallback for the same slot, so a later
 * dismissal or show failure empties that slot again. On failure the slot is set to null.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.CameraTranslateActivity;

import ads.InterstitialAdManager;
import adload.AdLoadCallbackBase;
import adscore.LoadFailure;

public final class AppOpenAdLoadCallback extends AdLoadCallbackBase {
    public final int kind;
    public final CameraTranslateActivity activity;

    public AppOpenAdLoadCallback(CameraTranslateActivity cameraTranslateActivity, int i) {
        this.kind = i;
        this.activity = cameraTranslateActivity;
    }

    public final void storeAppOpenAd(InterstitialAdManager interstitialAdManager) {
        switch (this.kind) {
            case 0:
                // The callback's kind must match the slot, 0 here and 1 below, or a dismissal
                // would clear the other ad's slot.
                this.activity.secondInterstitialAd = interstitialAdManager;
                interstitialAdManager.setCallback(new AdDismissCallback(this.activity, 0));
                return;
            default:
                this.activity.interstitialAd = interstitialAdManager;
                interstitialAdManager.setCallback(new AdDismissCallback(this.activity, 1));
                return;
        }
    }

    @Override
    public void onLoadFailed(LoadFailure loadFailure) {
        switch (this.kind) {
            case 0:
                this.activity.secondInterstitialAd = null;
                return;
            default:
                this.activity.interstitialAd = null;
                return;
        }
    }

    @Override
    public void onLoadSuccess(Object obj) {
        // The load result arrives as a plain Object, and anything other than an
        // InterstitialAdManager fails here with a ClassCastException.
        InterstitialAdManager interstitialAdManager = (InterstitialAdManager) obj;
        switch (this.kind) {
            case 0:
                storeAppOpenAd(interstitialAdManager);
                return;
            default:
                storeAppOpenAd(interstitialAdManager);
                return;
        }
    }
}
