/*
 * Runs when the splash view's exit animation ends. It removes the splash view, opens MainActivity,
 * finishes SplashActivity, and then shows the splash activity's interstitial if one has loaded.
 * The only constructor sets kind to 0, so the case 0 branch is the one that runs.
 * SplashExitListener attaches this listener to the slide-out animator.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.MainActivity;
import all.language.translator.hub.koreantoturkmentranslator.SplashActivity;

import ads.InterstitialAdManager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.window.SplashScreenView;

import com.google.android.gms.internal.ads.pp1;


public final class SplashAnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final Object owner;

    public SplashAnimationListener(SplashActivity activity, SplashScreenView view) {
        this.kind = 0;
        this.target = view;
        this.owner = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                pp1.f(animator, "animation");
                ((SplashScreenView) this.target).remove();
                SplashActivity splashActivity = (SplashActivity) this.owner;
                Intent intent = new Intent(splashActivity, MainActivity.class);
                intent.setFlags(67108864);
                splashActivity.startActivity(intent);
                splashActivity.finish();
                // The ad is shown after finish() with the finishing splash activity as host, and
                // only when its interstitialAd field is non-null. Otherwise only the navigation
                // happens.
                InterstitialAdManager interstitialAdManager = splashActivity.interstitialAd;
                if (interstitialAdManager != null) {
                    interstitialAdManager.show(splashActivity);
                    return;
                }
                return;
        }
    }
}
