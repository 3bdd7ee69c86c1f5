/*
 * Keeps one of the image activity's two interstitial ad fields in step with load results, choosing
 * the field by index: 0 for secondInterstitialAd, anything else for interstitialAd. Method j
 * clears the chosen field. Method k casts its argument and passes it to onInterstitialLoaded,
 * which stores it and attaches an InterstitialAdCallback with the matching index, so later events
 * on that ad clear the same field.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.ImageTranslateActivity;

/** Index 0 stores the loaded ad as secondInterstitialAd, other values as interstitialAd. */
public final class AdLoadListener extends e4.a_2 {
    public final int index;
    public final ImageTranslateActivity activity;

    public AdLoadListener(ImageTranslateActivity imageTranslateActivity, int i) {
        this.index = i;
        this.activity = imageTranslateActivity;
    }

    @Override
    public final void j(c4.l_2 loadAdError) {
        int i = this.index;
        ImageTranslateActivity imageTranslateActivity = this.activity;
        switch (i) {
            case 0:
                imageTranslateActivity.secondInterstitialAd = null;
                return;
            default:
                imageTranslateActivity.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void k(Object obj) {
        switch (this.index) {
            case 0:
                // Both branches make the same call; the index is only consulted inside
                // onInterstitialLoaded.
                onInterstitialLoaded((m4.a_2) obj);
                return;
            default:
                onInterstitialLoaded((m4.a_2) obj);
                return;
        }
    }

    public final void onInterstitialLoaded(m4.a_2 interstitialAd) {
        int i = this.index;
        ImageTranslateActivity imageTranslateActivity = this.activity;
        switch (i) {
            case 0:
                imageTranslateActivity.secondInterstitialAd = interstitialAd;
                // The callback's index mirrors this listener's (0 here, 1 below), so its a and b
                // methods null out the same field that was just set.
                interstitialAd.b(new InterstitialAdCallback(imageTranslateActivity, 0));
                return;
            default:
                imageTranslateActivity.interstitialAd = interstitialAd;
                interstitialAd.b(new InterstitialAdCallback(imageTranslateActivity, 1));
                return;
        }
    }
}
