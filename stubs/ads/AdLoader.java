// Stand-in for Google Mobile Ads: AdLoader; a load hands a native ad to the listener on the main thread.
package ads;

import android.content.Context;

import adclient.AdLoaderWrapper;

public class AdLoader {
    public final Context context;
    public final AdLoaderWrapper loader;

    public AdLoader(Context context, AdLoaderWrapper loader) {
        this.context = context;
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        loader.load(request);
    }

    public void load(AdRequest request) {
        loadAd(request);
    }
}
