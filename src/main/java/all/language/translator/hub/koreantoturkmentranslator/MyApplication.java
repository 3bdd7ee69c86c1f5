/*
 * Sets up the application process: when the base context is attached it installs MultiDex if the
 * VM needs it, and in onCreate it registers itself for activity callbacks and process lifecycle
 * events and creates the AppOpenAdManager. onActivityStarted records the latest started activity
 * in currentActivity. When the whole process comes to the foreground, onMoveToForeground uses that
 * activity either to display the cached app-open ad or to request a new one. The isShowing flag on
 * the manager is shared by both paths and keeps them from acting while an ad is on screen.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import app.AppOpenAdCallback;
import app.translate.AppOpenAdManager;
import app.FullScreenCallback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.pb_2;

import multidex.MultiDex;

import java.io.File;
import java.util.Date;
import java.util.HashSet;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    // Attaches the base context and installs MultiDex unless the VM already supports it.
    public final void installMultiDex(Context context) {
        // The superclass attach must run first, because getApplicationInfo below reads through the
        // base context being attached here.
        super.attachBaseContext(context);
        HashSet installedApk = MultiDex.installedApk;
        Log.i("MultiDex", "Installing application");
        // On VMs with built-in multidex support nothing more is done.
        if (MultiDex.IS_VM_MULTIDEX_CAPABLE) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                // The APK source path and the app data directory from ApplicationInfo are passed
                // to MultiDex.
                MultiDex.b(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // All attach work is delegated to installMultiDex, which itself calls the superclass
        // method.
        installMultiDex(base);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Activities started while an ad is showing are not recorded, so currentActivity keeps
        // pointing at the last activity started before the ad.
        if (!appOpenAdManager.isShowing)
            currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        MobileAds.a(this);

        // With this registration onActivityStarted tracks currentActivity. The observer added
        // below routes the process ON_START event to onMoveToForeground.
        registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        owner.getLifecycle().addObserver(this);

        appOpenAdManager = new AppOpenAdManager();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        // If no activity has been recorded yet, the foreground event is ignored.
        if (currentActivity != null) {
            AppOpenAdManager manager = appOpenAdManager;
            AppOpenAdCallback callback = new AppOpenAdCallback();
            // If an ad is already on screen nothing happens, so a second one is never stacked on
            // top.
            if (!manager.isShowing) {
                // A loaded ad is shown only while it is less than four hours old; otherwise a new one is loaded.
                if (manager.appOpenAd != null && new Date().getTime() - manager.loadTime < 14400000L) {
                    // For example, an ad with loadTime 1000 ms is still used at 14,400,999 ms, a
                    // difference of 14,399,999. At 14,401,000 ms it is replaced by a fresh load.
                    pb_2 ad = manager.appOpenAd;
                    if (ad != null) {
                        // The callback built from the manager, the callback object and the current
                        // activity is attached to the ad before the activity is handed over.
                        ad.b.x = new FullScreenCallback(manager, callback, currentActivity);
                    }
                    // The flag is set before the ad receives the activity, so activities started
                    // during display leave currentActivity unchanged.
                    manager.isShowing = true;
                    if (ad != null) {
                        ad.b(currentActivity);
                    }
                } else {
                    // When the ad is missing or too old, a load is requested with the current
                    // activity and nothing is shown this time.
                    manager.loadAd(currentActivity);
                }
            }
        }
    }
}
