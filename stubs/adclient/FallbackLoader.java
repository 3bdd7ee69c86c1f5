// Stand-in alias: the Mobile Ads fallback loader (adclient.AdLoaderWrapper) under the name the code also uses for it.
package adclient;

public class FallbackLoader extends AdLoaderWrapper {
    public FallbackLoader(AdLoaderParams params) {
        super(params);
    }
}
