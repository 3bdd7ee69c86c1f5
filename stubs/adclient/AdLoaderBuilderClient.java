// Stand-in alias: the Mobile Ads native loader builder (adclient.NativeAdBuilder) under the name the code also uses for it.
package adclient;

public class AdLoaderBuilderClient extends NativeAdBuilder {
    public AdLoaderBuilderClient(android.content.Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
