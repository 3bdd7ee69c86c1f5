// Stand-in for Google Mobile Ads: what a native ad loader loads for (empty when the loader could not be built).
package adclient;

import android.content.Context;

import ads.OnNativeAdLoadedListener;

public class AdLoaderParams {
    public final Context context;
    public final String adUnitId;
    public final OnNativeAdLoadedListener listener;

    public AdLoaderParams() {
        this(null, null, null);
    }

    public AdLoaderParams(Context context, String adUnitId, OnNativeAdLoadedListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }
}
