// Stand-in alias: the Mobile Ads interstitial load callback (adload.AdLoadCallbackBase) under the name the
// code also uses for it; its failure comes as a c4.l_2.
package e4;

import adscore.LoadFailure;

public abstract class a_2 extends adload.AdLoadCallbackBase {
    @Override
    public void onLoadFailed(LoadFailure error) {
        j(new c4.l_2(error.code, error.message));
    }

    public void j(c4.l_2 error) {
    }
}
