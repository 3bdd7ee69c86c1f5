// Stand-in alias: the Mobile Ads full-screen callback (adscore.FullScreenCallback) under the name the code
// also uses for it; its failure comes as a c4.a_2.
package c4;

import adscore.AdFailure;

public abstract class u_2 extends adscore.FullScreenCallback {
    @Override
    public void onAdFailedToShowFullScreenContent(AdFailure error) {
        b(new a_2(error.code, error.message));
    }

    public void b(a_2 error) {
    }
}
