// Stand-in alias: the Mobile Ads interstitial (interstitial.InterstitialAdManager) under the name the code also
// uses for it.
package interstitial;

public class InterstitialAd extends ads.InterstitialAdManager {
    public InterstitialAd(String adUnitId) {
        super(adUnitId);
    }
}
