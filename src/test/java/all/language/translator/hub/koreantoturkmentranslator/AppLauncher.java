package all.language.translator.hub.koreantoturkmentranslator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Starts the app as the launcher does: SplashActivity, the splash wait, then the screen it opens. */
final class AppLauncher {
    private AppLauncher() {
    }

    /** Robolectric's splash screen drops the exit listener; this one keeps it, as the system does. */
    static final class HostSplashScreen implements SplashScreen {
        OnExitAnimationListener listener;

        @Override
        public void setOnExitAnimationListener(OnExitAnimationListener listener) {
            this.listener = listener;
        }

        @Override
        public void clearOnExitAnimationListener() {
            listener = null;
        }

        @Override
        public void setSplashScreenTheme(int themeId) {
        }
    }

    static SplashActivity splash;

    static MainActivity launch() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        splash = controller.get();
        HostSplashScreen screen = new HostSplashScreen();
        ReflectionHelpers.setField(shadowOf(splash), "splashScreen", screen);
        controller.setup();
        // The system ends its splash: it hands its view to the listener the app registered.
        screen.listener.onSplashScreenExit(new SplashScreenView(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}
