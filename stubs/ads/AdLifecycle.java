// Stand-in for Google Mobile Ads: BaseAdView, the banner's view (a load only records the request; nothing goes to a network).
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdLifecycle extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdRequest request;
    public boolean paused;

    public AdLifecycle(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * A load only stores the request in this stub; the real BaseAdView.loadAd requests an ad from
     * the network.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public void load(AdRequest request) {
        loadAd(request);
    }

    public void b(AdRequest request) {
        loadAd(request);
    }

    public void pause() {
        paused = true;
    }

    public void c() {
        pause();
    }

    public void resume() {
        paused = false;
    }

    public void d() {
        resume();
    }

    public void destroy() {
        request = null;
        removeAllViews();
    }

    public void a() {
        destroy();
    }
}
