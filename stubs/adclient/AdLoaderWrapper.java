// Stand-in for Google Mobile Ads: the built native ad loader; a load hands a native ad to the listener on the main thread.
package adclient;

import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import com.google.android.gms.internal.ads.rn;

public class AdLoaderWrapper {
    public final AdLoaderParams params;

    public AdLoaderWrapper(AdLoaderParams params) {
        this.params = params;
    }

    /**
     * Never reports a failure, unlike a real load, which can fail.
     */
    public void load(AdRequest request) {
        if (params.listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> params.listener.onNativeAdLoaded(new rn()));
        }
    }
}
