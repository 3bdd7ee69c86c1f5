// Stand-in for Google Mobile Ads: AdView, the banner.
package ads;

import android.content.Context;

public class BannerAdView extends c4.k_2 {
    public BannerAdView(Context context) {
        super(context);
    }
}
