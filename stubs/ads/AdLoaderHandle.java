// Stand-in alias: the Mobile Ads native ad loader (ads.AdLoader) under the name the code also uses for it.
package ads;

public class AdLoaderHandle extends AdLoader {
    public AdLoaderHandle(android.content.Context context, adclient.AdLoaderWrapper loader) {
        super(context, loader);
    }
}
