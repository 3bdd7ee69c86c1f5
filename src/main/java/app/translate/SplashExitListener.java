/*
 * Handles the system splash screen's exit by animating the splash view off the top of the screen.
 * The animator moves TRANSLATION_Y from 0 to the view's negative height over 5000 ms. A
 * SplashAnimationListener attached to it removes the view and moves on to MainActivity when the
 * animation ends.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.SplashActivity;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import com.google.android.gms.internal.ads.pp1;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    public final SplashActivity activity;

    public SplashExitListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        SplashActivity splashActivity = this.activity;
        int i = SplashActivity.REQUEST_CODE;
        pp1.f(splashActivity, "this$0");
        pp1.f(splashScreenView, "splashScreenView");
        // Slide the splash view up and out of the screen
        float height = (float) splashScreenView.getHeight();
        // For a view 1920 pixels tall the animation runs from 0 to -1920. The
        // AnticipateInterpolator first pulls the view slightly the other way before it speeds
        // upward.
        float[] fArr = {0.0f, -height};
        Property<View, Float> property = View.TRANSLATION_Y;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(splashScreenView, property, fArr);
        ofFloat.setInterpolator(new AnticipateInterpolator());
        ofFloat.setDuration(5000);
        ofFloat.addListener(new SplashAnimationListener(splashActivity, splashScreenView));
        ofFloat.start();
    }
}
