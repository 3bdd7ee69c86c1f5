// Stand-in for Google Mobile Ads: the full-screen ad load callback; subclasses override j/k or onLoadFailed/onLoadSuccess.
package adload;

import adscore.LoadFailure;

public abstract class AdLoadCallbackBase {
    public void onLoadFailed(LoadFailure error) {
        j(error);
    }

    public void onLoadSuccess(Object ad) {
        k(ad);
    }

    public void j(LoadFailure error) {
    }

    public void k(Object ad) {
    }
}
