// Stand-in alias: the Mobile Ads native loader builder call (adclient.NativeAdBuilderFactory) under the name the
// code also uses for it; the builder it makes is an AdLoaderBuilderClient.
package adclient;

public class AdLoaderBuilderCall extends NativeAdBuilderFactory {
    public AdLoaderBuilderCall(android.support.v4.media.AdClientProvider provider, android.content.Context context,
            String adUnitId, com.google.android.gms.internal.ads.tl options) {
        super(provider, context, adUnitId, options);
    }

    @Override
    public NativeAdBuilder create(android.content.Context context, boolean remote) {
        return new AdLoaderBuilderClient(context, adUnitId);
    }
}
