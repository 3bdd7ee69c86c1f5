package all.language.translator.hub.koreantoturkmentranslator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.translate.AppState;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Starts the app as the launcher does: SplashActivity, the splash wait, then the screen it opens. */
final class AppLauncher {
    private AppLauncher() {
    }

    /** Robolectric's splash screen drops the exit listener; this one keeps it, as the system does. */
    static final class HostSplashScreen implements SplashScreen {
        /**
         * The listener is kept so that launch() can end the splash itself.
         */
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
    static ActivityController<SplashActivity> splashController;
    static ActivityController<MainActivity> mainController;

    /**
     * A device creates lifecycle-process's provider (merged manifest) as the process starts;
     * Robolectric does not, and keeps one process owner for all tests: it starts here anew, no screen shown.
     */
    static void startProcessLifecycle() {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        // Zeroing the counters and setting both flags makes the next started screen dispatch
        // ON_START and ON_RESUME again.
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        // The initializer attaches the owner to the application, as the provider does on a device.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /**
     * Material's snackbar manager outlives a test and keeps the last snackbar as the one shown; a new
     * snackbar then waits behind it, held only weakly, and a garbage collection can drop it unseen.
     * Forgetting both lets the next snackbar show at once.
     */
    static void forgetSnackbars() {
        Object manager = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                AppLauncher.class.getClassLoader(), "com.google.android.material.snackbar.SnackbarManager"), "getInstance");
        ReflectionHelpers.setField(manager, "currentSnackbar", null);
        ReflectionHelpers.setField(manager, "nextSnackbar", null);
    }

    static MainActivity launch() {
        // Both resets come before any screen starts, because both states outlive earlier tests.
        forgetSnackbars();
        startProcessLifecycle();
        splashController = Robolectric.buildActivity(SplashActivity.class);
        splash = splashController.get();
        HostSplashScreen screen = new HostSplashScreen();
        // The screen is swapped in before setup, so the splash activity registers its listener on
        // it.
        ReflectionHelpers.setField(shadowOf(splash), "splashScreen", screen);
        splashController.setup();
        // The system ends its splash: it hands its view to the listener the app registered.
        screen.listener.onSplashScreenExit(new SplashScreenView(splash));
        // Advancing the main looper 5100 ms ends the splash wait, so the next screen has been
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The main screen is built from the splash's own intent, so its extras and flags match a
        // real start.
        mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        return mainController.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The state a new user starts with: Korean to Turkmen and the action counter at 1. */
    static void newUserState() {
        // AppState lives for the whole process, so this reset keeps another test's language pair
        // or count from leaking in.
        AppState.sourceLanguage = "Korean";
        AppState.targetLanguage = "Turkmen";
        AppState.sourceLanguageCode = "ko";
        AppState.targetLanguageCode = "tk";
        AppState.sourceSpeechCode = "ko-KR";
        AppState.targetSpeechCode = "tk-TM";
        AppState.actionCount = 1;
    }

    /**
     * Runs the main looper until work on other threads (translation, OCR) has answered, or the time is
     * up, then once more so that its last message is handled.
     */
    static void waitFor(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The sleep lets other threads run, and idle then handles what they posted. If done stays
        // false, only the deadline ends the loop.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            idle();
        }
        // For example, waitFor(2000, done) polls about every 10 ms for at most 2 s, then idles
        // once more.
        idle();
    }

    /** Whether a log line of the tag holds the text. */
    static boolean logged(String tag, String text) {
        // Lines pile up until ShadowLog.clear(), so an older line of the same tag also matches.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }
}
