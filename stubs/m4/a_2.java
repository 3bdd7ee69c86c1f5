// Stand-in alias: the Mobile Ads interstitial (interstitial.InterstitialAdManager; every loaded ad is one of these) under the name the code also uses for it.
package m4;

public class a_2 extends interstitial.InterstitialAd {
    public a_2(String adUnitId) {
        super(adUnitId);
    }

    public static void a(android.content.Context context, String adUnitId, ads.AdRequest request, adload.AdLoadCallbackBase loadCallback) {
        load(context, adUnitId, request, loadCallback);
    }
}
