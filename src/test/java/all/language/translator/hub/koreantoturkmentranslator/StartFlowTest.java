/*
 * Robolectric tests of app start: AppLauncher.launch runs the splash into the main screen, while
 * MyApplication initialises the ads and holds an AppOpenAdManager. The splash shows an
 * interstitial before opening the main screen. Below API level 32 it opens the main screen on a
 * five-second timer instead. Leaving the app and coming back shows a loaded app-open ad, unless
 * that ad is four hours old.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.text.format.DateUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.FullScreenCallback;
import app.translate.AppOpenAdManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.pb_2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The start: MyApplication, the splash with its interstitial, and the app-open ad on coming back. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @Test
    public void splashShowsItsLoadedInterstitialAndOpensMainAfterTheExitAnimation() {
        MainActivity main = AppLauncher.launch();
        assertTrue(MobileAds.initialized);
        assertTrue(AppLauncher.splash.isFinishing());
        assertNotNull(main);
        // The interstitial loaded during the splash was shown, then dismissed (FullScreenAdCallback index 1, the splash).
        assertTrue(AppLauncher.logged("TAG", "The ad was shown."));
        // The splash empties its field once the ad is dismissed.
        assertNull(AppLauncher.splash.interstitialAd);
    }

    @Test
    public void belowApi32TheSplashOpensMainAfterFiveSeconds() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 31 for this test; it is a static field, so the finally block
        // restores it for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // 4,900 ms is just short of the five-second timer; another 200 ms, 5,100 in all,
            // passes it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
            assertNull(shadowOf(splash).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
            assertTrue(splash.isFinishing());
            assertTrue(AppLauncher.logged("TAG", "The ad was shown."));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** Leaves the app (every screen stops) and comes back to the main screen. */
    private static void leaveAndComeBack() {
        // With every activity stopped, ProcessLifecycleOwner moves to CREATED only after a short
        // delay, which the one-second idle covers. Restarting the main screen then brings the
        // process back to the foreground.
        AppLauncher.splashController.pause().stop().destroy();
        AppLauncher.mainController.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        AppLauncher.mainController.restart().resume();
    }

    @Test
    public void comingBackShowsTheLoadedAppOpenAdThenLoadsTheNext() {
        AppLauncher.launch();
        AppOpenAdManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
        // Kept to compare with the ad loaded after this one is shown.
        pb_2 loaded = manager.appOpenAd;
        assertNotNull(loaded);
        leaveAndComeBack();
        assertTrue(manager.isShowing);
        assertTrue(loaded.b.x instanceof FullScreenCallback);
        // Idling lets the shown ad finish; the manager then reports not showing and holds a new
        // ad.
        AppLauncher.idle();
        assertFalse(manager.isShowing);
        assertNotNull(manager.appOpenAd);
        assertNotSame(loaded, manager.appOpenAd);
    }

    @Test
    public void anAppOpenAdFourHoursOldIsReplacedNotShown() {
        AppLauncher.launch();
        AppOpenAdManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
        pb_2 old = manager.appOpenAd;
        // 14,400,000 ms is 4 x 60 x 60 x 1,000, four hours before now.
        manager.loadTime = System.currentTimeMillis() - 14400000L;
        leaveAndComeBack();
        assertFalse(manager.isShowing);
        AppLauncher.idle();
        assertNull(old.b.x);
        assertNotSame(old, manager.appOpenAd);
        // A fresh ad was loaded within the last minute.
        assertTrue(System.currentTimeMillis() - manager.loadTime < DateUtils.MINUTE_IN_MILLIS);
    }
}
