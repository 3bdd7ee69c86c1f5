// Stand-in alias: the Mobile Ads banner view (ads.BannerAdView) under the name the code also uses for it.
package c4;

public class i_2 extends ads.BannerAdView {
    public i_2(android.content.Context context) {
        super(context);
    }
}
