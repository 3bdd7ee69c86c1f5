// Stand-in for Google Mobile Ads: NativeAd.OnNativeAdLoadedListener.
package ads;

import com.google.android.gms.internal.ads.rn;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(rn nativeAd);
}
