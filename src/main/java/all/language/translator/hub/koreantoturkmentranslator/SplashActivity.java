/*
 * Splash screen that starts loading an interstitial ad as soon as it is created and then arranges
 * the move onward. On API levels above 31 the platform splash exit listener handles that move.
 * Otherwise, or if that setup throws, a navigation task is posted to the main thread after a
 * five-second delay. The ad load runs in parallel with either path, and its result goes to
 * AdLoadCallback with this activity.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import app.translate.AdLoadCallback;
import app.translate.SplashExitListener;
import app.translate.SplashNavigationTask;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.window.SplashScreen;

import ads.AdRequest;

import appcompat.AdRequestBuilder;
import androidx.appcompat.app.AppCompatActivity;

import interstitial.InterstitialAd;

public final class SplashActivity extends AppCompatActivity {
    public static final int REQUEST_CODE;
    static {
        REQUEST_CODE = 0;
    }

    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        AdRequestBuilder builder = new AdRequestBuilder(14);

        AdRequest adRequest = new AdRequest(builder);
        // The ad unit id comes from a string resource.
        InterstitialAd.load(this, getResources().getString(R.string.ads_interid), adRequest, new AdLoadCallback(this, 1));

        try {
            // SDK_INT greater than 31 means API 32 and up. A device on API 31 takes the
            // delayed-task branch.
            if (Build.VERSION.SDK_INT > 31) {
                SplashScreen oSplashScreen = getSplashScreen();
                oSplashScreen.setOnExitAnimationListener(new SplashExitListener(this));
            } else {
                setContentView(R.layout.activity_splash);
                Handler handler = new Handler(Looper.getMainLooper());
                // 5000 ms on the main looper means the task runs on the UI thread after five
                // seconds.
                handler.postDelayed(new SplashNavigationTask(this, 0), 5000);
            }
        }catch (Exception e){
            // Any exception from the splash-screen setup falls back to the same five-second
            // delayed navigation, built with a different task argument.
            setContentView(R.layout.activity_splash);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new SplashNavigationTask(this, 1), 5000);
        }
    }
}
