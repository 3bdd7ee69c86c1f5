// Stand-in for Google Mobile Ads: the call that creates the native ad loader builder for a unit id.
package adclient;

import android.content.Context;
import android.support.v4.media.AdClientProvider;

import com.google.android.gms.internal.ads.tl;

public class NativeAdBuilderFactory {
    public final AdClientProvider provider;
    public final String adUnitId;
    public final tl options;

    public NativeAdBuilderFactory(AdClientProvider provider, Context context, String adUnitId, tl options) {
        this.provider = provider;
        this.adUnitId = adUnitId;
        this.options = options;
    }

    public NativeAdBuilder create(Context context, boolean remote) {
        return new NativeAdBuilder(context, adUnitId);
    }

    public NativeAdBuilder run(Context context, boolean remote) {
        return create(context, remote);
    }

    public NativeAdBuilder execute(Context context, boolean remote) {
        return create(context, remote);
    }
}
