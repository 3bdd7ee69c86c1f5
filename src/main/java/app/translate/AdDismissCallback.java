/*
 * Clears one of CameraTranslateActivity's two interstitial slots once the ad held there is
 * dismissed or fails to show, so that ad is not shown again. Kind 0 targets secondInterstitialAd
 * and every other kind targets interstitialAd. AppOpenAdLoadCallback attaches an instance whose
 * kind matches the slot it just filled. Showing the ad only logs a message.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.CameraTranslateActivity;

import adscore.AdFailure;
import adscore.FullScreenCallback;

import android.util.Log;

public final class AdDismissCallback extends FullScreenCallback {
    public final int kind;
    public final CameraTranslateActivity activity;

    public AdDismissCallback(CameraTranslateActivity cameraTranslateActivity, int i) {
        this.kind = i;
        this.activity = cameraTranslateActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Nulling the slot lets code that tests it for null, such as the camera text handler, load
        // a new ad instead of reusing this one.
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
    public void onAdFailedToShowFullScreenContent(AdFailure adError) {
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
    public void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                Log.d("TAG", "The ad was shown.");
                return;
            default:
                Log.d("TAG", "The ad was shown.");
                return;
        }
    }
}
