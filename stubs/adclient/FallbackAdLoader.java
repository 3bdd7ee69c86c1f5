// Stand-in alias: the Mobile Ads fallback loader (adclient.AdLoaderWrapper) under the name the code also uses for it.
package adclient;

public class FallbackAdLoader extends AdLoaderWrapper {
    public FallbackAdLoader(AdLoaderParams params) {
        super(params);
    }
}
