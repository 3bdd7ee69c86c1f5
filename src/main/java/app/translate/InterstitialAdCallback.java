/*
 * Clears one of ImageTranslateActivity's interstitial ad fields, chosen by index, when a or b is
 * called; c only logs. Index 0 targets secondInterstitialAd and anything else targets
 * interstitialAd, matching the index AdLoadListener passes when it attaches this callback.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.ImageTranslateActivity;

import android.util.Log;

/** Index 0 clears secondInterstitialAd, other values clear interstitialAd. */
public final class InterstitialAdCallback extends c4.u_2 {
    public final int index;
    public final ImageTranslateActivity activity;

    public InterstitialAdCallback(ImageTranslateActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void a() {
        switch (this.index) {
            case 0:
                this.activity.secondInterstitialAd = null;
                return;
            default:
                this.activity.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void b(c4.a_2 adError) {
        switch (this.index) {
            case 0:
                this.activity.secondInterstitialAd = null;
                return;
            default:
                this.activity.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void c() {
        switch (this.index) {
            case 0:
                Log.d("TAG", "The ad was shown.");
                return;
            default:
                Log.d("TAG", "The ad was shown.");
                return;
        }
    }
}
