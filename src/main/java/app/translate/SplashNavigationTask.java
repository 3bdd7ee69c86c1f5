/*
 * A Runnable that leaves the splash screen: it starts MainActivity, finishes SplashActivity, and
 * then shows the splash activity's interstitial when one has been loaded. Both kind values take
 * the same steps, so the kind passed to the constructor does not change what run does.
 * SplashAnimationListener runs the same sequence when the exit animation ends.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.MainActivity;
import all.language.translator.hub.koreantoturkmentranslator.SplashActivity;

import ads.InterstitialAdManager;

import android.content.Intent;

import com.google.android.gms.internal.ads.pp1;

public final class SplashNavigationTask implements Runnable{
    public final int kind;
    public final SplashActivity activity;

    public SplashNavigationTask(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        SplashActivity splashActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SplashActivity.REQUEST_CODE;
                pp1.f(splashActivity, "this$0");
                Intent intent = new Intent(splashActivity, MainActivity.class);
                intent.setFlags(67108864);
                splashActivity.startActivity(intent);
                // finish() comes before the ad is shown, so the interstitial is displayed with the
                // finishing splash activity as host. A null interstitialAd skips the ad, and only
                // the navigation happens.
                splashActivity.finish();
                InterstitialAdManager interstitialAdManager = splashActivity.interstitialAd;
                if (interstitialAdManager != null) {
                    interstitialAdManager.show(splashActivity);
                    return;
                }
                return;
            default:
                int i3 = SplashActivity.REQUEST_CODE;
                pp1.f(splashActivity, "this$0");
                Intent intent2 = new Intent(splashActivity, MainActivity.class);
                intent2.setFlags(67108864);
                splashActivity.startActivity(intent2);
                splashActivity.finish();
                InterstitialAdManager interstitialAdManager2 = splashActivity.interstitialAd;
                if (interstitialAdManager2 != null) {
                    interstitialAdManager2.show(splashActivity);
                    return;
                }
                return;
        }
    }
}
