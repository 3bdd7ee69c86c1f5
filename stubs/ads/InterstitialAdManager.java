// Stand-in alias: the Mobile Ads interstitial (interstitial.InterstitialAdManager) under the name the code also
// uses for it.
package ads;

public class InterstitialAdManager extends interstitial.InterstitialAdManager {
    public InterstitialAdManager(String adUnitId) {
        super(adUnitId);
    }
}
