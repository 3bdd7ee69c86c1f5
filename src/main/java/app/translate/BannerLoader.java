package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.CameraTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.ImageTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.R;
import all.language.translator.hub.koreantoturkmentranslator.TextChatTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.TextTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.VoiceTranslateActivity;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;

import ads.AdLifecycle;
import ads.AdRequest;
import ads.AdSize;
import ads.BannerAdView;

import builder.AdRequestBuilder;

import chooser.ChooserHolder;

import com.google.android.gms.internal.ads.pp1;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import compat.Constants;
import compat.LifecycleCallbacks;
import compat.RecreateHelper;

import config.RemoteConfig;

import deferred.DeferredAction;

import drag.DragHelper;

import dropdown.DropdownHost;
import dropdown.DropdownPresenter;

import executor.TaskExecutor;

import java.lang.reflect.Method;

import sidesheet.SideSheetController;

import state.StateHolder;

import tasks.TaskOwner;

/**
 * Runs one of several deferred actions; the type selects the action and the target it works on.
 */
public final class BannerLoader
implements Runnable {
    public final int type;
    public final Object target;

    /**
     * Neither argument is checked here. A target that does not fit the type only fails when run is
     * called.
     */
    public BannerLoader(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int n = this.type;
        boolean result = false;
        // The type picks both the branch and the class that target is cast to. A target of another
        // class ends in a ClassCastException. Any type with no case of its own, such as 9, 15, 21
        // or a negative value, lands here and needs a ChooserHolder.
        switch (n) {
            default: {
                ChooserHolder chooserHolder = (ChooserHolder)this.target;
                Object lock = ChooserHolder.LOCK;
                chooserHolder.refresh(false);
                return;
            }
            case 20: {
                StateHolder stateHolder = (StateHolder)this.target;
                boolean active = stateHolder.active;
                // This leaves active true only when it was true and cancelled is false. For
                // example, active=true with cancelled=false stays true, while active=true with
                // cancelled=true becomes false. If active was false it stays false.
                if (!active || !stateHolder.cancelled) {
                    result = active ? true : false;
                }
                stateHolder.active = result;
                return;
            }
            case 19: {
                ((TextInputLayout)this.target).A.requestLayout();
                return;
            }
            case 18: {
                DropdownPresenter dropdownPresenter = (DropdownPresenter)this.target;
                // The popup state is read once and used for both the icon and the stored field, so
                // the two always agree.
                boolean popupShowing = dropdownPresenter.textView.isPopupShowing();
                dropdownPresenter.setIconChecked(popupShowing);
                // The stored flag is updated after the icon, so setIconChecked still sees the
                // previous value in popupShowing.
                dropdownPresenter.popupShowing = popupShowing;
                return;
            }
            case 17: {
                ((DropdownHost)this.target).setIconShown(true);
                return;
            }
            case 16: {
                SideSheetController controller = (SideSheetController)this.target;
                // The flag is reset before either branch runs, so it is false after this run even
                // when neither settleTo nor s is called.
                controller.settlingPosted = false;
                DragHelper dragHelper = ((SideSheetBehavior)controller.behavior).i;
                // While the drag helper still reports settling, settleTo is called again with the
                // same target state. Once it stops, or if there is no helper, s is called only
                // when the behavior's h equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    controller.settleTo(controller.targetState);
                } else {
                    SideSheetBehavior behavior = (SideSheetBehavior)controller.behavior;
                    if (behavior.h == 2) {
                        behavior.s(controller.targetState);
                    }
                }
                return;
            }
            case 14: {
                ((CarouselLayoutManager)this.target).j0();
                return;
            }
            case 13: {
                TaskOwner taskOwner = (TaskOwner)this.target;
                // The owner is wrapped as a type-11 TaskRunnable and handed to the executor rather
                // than run on this thread.
                TaskRunnable taskRunnable = new TaskRunnable(11, taskOwner);
                ((TaskExecutor)taskOwner.executor).execute(taskRunnable);
                return;
            }
            case 12: {
                androidx.lifecycle.d0_2 lifecycleOwner = (androidx.lifecycle.d0_2)this.target;
                androidx.lifecycle.d0_2 instance = androidx.lifecycle.d0_2.F;
                pp1.f(lifecycleOwner, "this$0");
                // ON_PAUSE is sent only when y is 0, and z is set at the same moment.
                if (lifecycleOwner.y == 0) {
                    lifecycleOwner.z = true;
                    lifecycleOwner.C.e(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs x to be 0 and z to be true. The pause check runs first, so a pause
                // sent just above in this same run is enough for the stop to follow.
                if (lifecycleOwner.x == 0 && lifecycleOwner.z) {
                    lifecycleOwner.C.e(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.A = true;
                }
                return;
            }
            case 11: {
                View view = (View)this.target;
                ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 10: {
                // On API 28 and up this is a plain recreate(). Below 28 it first tries a
                // reflective path and falls back to recreate() whenever a piece of it is missing
                // or throws. A finishing activity is left alone.
                Activity activity = (Activity)this.target;
                int constantValue = Constants.value;
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        Class<?> threadClass = RecreateHelper.activityThreadClass;
                        activity.recreate();
                    } else {
                        Class<?> threadClass = RecreateHelper.activityThreadClass;
                        // Only API 26 and 27 go through relaunchMethod. API 25 and below, and a
                        // successful reflective read on other levels, use recreate() between the
                        // two posted actions.
                        boolean needsRelaunch = sdk == 26 || sdk == 27;
                        Method relaunchMethod = RecreateHelper.relaunchMethod;
                        // Any failure on the reflective path falls back to a plain recreate().
                        recreateDirectly: {
                            // The reflective path is taken only if the needed reflected members
                            // were found: relaunchMethod on 26/27, and at least one of the two
                            // stop methods on every level. Otherwise control goes straight to the
                            // plain recreate() at the end.
                            if ((!needsRelaunch || relaunchMethod != null) && (RecreateHelper.legacyStopMethod != null || RecreateHelper.stopMethod != null)) {
                                Object token;
                                Object activityThread;
                                Application application;
                                LifecycleCallbacks callbacks;
                                try {
                                    // A null token or main thread object, or any throw while
                                    // reading them, skips the reflective path. No callbacks have
                                    // been registered at that point.
                                    token = RecreateHelper.tokenField.get(activity);
                                    if (token == null) {
                                        break recreateDirectly;
                                    }
                                    activityThread = RecreateHelper.mainThreadField.get(activity);
                                    if (activityThread == null) {
                                        break recreateDirectly;
                                    }
                                    application = activity.getApplication();
                                    // The callbacks are registered before anything is posted, so
                                    // they are in place for the first posted action and for the
                                    // recreate that follows.
                                    callbacks = new LifecycleCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                } catch (Throwable e) {
                                    break recreateDirectly;
                                }
                                Handler handler = RecreateHelper.mainHandler;
                                try {
                                    // This action goes onto the main handler's queue before the
                                    // recreate or relaunch call runs. It therefore runs after this
                                    // method returns, not in the middle of it.
                                    handler.post(new DeferredAction(callbacks, token, 2));
                                    try {
                                        if (!needsRelaunch) {
                                            activity.recreate();
                                        } else {
                                            // The relaunch call takes exactly nine arguments in
                                            // this order. Token goes first, the int 0 at index 3
                                            // and Boolean.FALSE at 4, 7 and 8. The rest are null.
                                            // Changing the count or the order breaks the
                                            // reflective invoke.
                                            Object[] relaunchArgs = new Object[9];
                                            relaunchArgs[0] = token;
                                            relaunchArgs[1] = null;
                                            relaunchArgs[2] = null;
                                            relaunchArgs[3] = 0;
                                            Boolean no = Boolean.FALSE;
                                            relaunchArgs[4] = no;
                                            relaunchArgs[5] = null;
                                            relaunchArgs[6] = null;
                                            relaunchArgs[7] = no;
                                            relaunchArgs[8] = no;
                                            relaunchMethod.invoke(activityThread, relaunchArgs);
                                        }
                                    } finally {
                                        // This is posted in finally, so it is queued even when
                                        // recreate() or the reflective invoke throws.
                                        handler.post(new DeferredAction(application, callbacks, 3));
                                    }
                                    return;
                                } catch (Throwable e) {
                                    // falls through to recreate() below
                                }
                            }
                        }
                        // The fallback for every case where the reflective path was not taken or
                        // threw.
                        activity.recreate();
                    }
                }
                return;
            }
            case 8: {
                androidx.activity.m_2.b((androidx.activity.m_2)this.target);
                return;
            }
            case 7: {
                androidx.activity.k_2 holder = (androidx.activity.k_2)this.target;
                // The task runs at most once per assignment. y is cleared only after run returns
                // normally, so if the task throws, y still holds it.
                Runnable task = holder.y;
                if (task != null) {
                    task.run();
                    holder.y = null;
                }
                return;
            }
            case 6: {
                ((androidx.activity.l_2)this.target).invalidateOptionsMenu();
                return;
            }
            case 5: {
                // Builds a new banner with the ads_bannerid unit, puts it at the top of the
                // container, sizes it to the container width in dp and loads it. Types 0 to 4
                // repeat these steps for their own activity and fields.
                VoiceTranslateActivity voiceTranslateActivity = (VoiceTranslateActivity)this.target;
                int defaultIteration = VoiceTranslateActivity.defaultadsIteration;
                pp1.f(voiceTranslateActivity, "this$0");
                (voiceTranslateActivity.bannerAdView = new BannerAdView(voiceTranslateActivity)).setAdUnitId(voiceTranslateActivity.getResources().getString(R.string.ads_bannerid));
                ViewGroup viewGroup = voiceTranslateActivity.adTopViewContainer;
                if (viewGroup == null) {
                    // A null container ends this run with an exception before any banner is added
                    // or loaded. If pp1.t returns, the throw null raises a NullPointerException.
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                // Old children are cleared first, so the container holds only the banner created
                // just above. The activity field now points to that new view.
                viewGroup.removeAllViews();
                ViewGroup container = voiceTranslateActivity.adTopViewContainer;
                if (container == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                container.addView(voiceTranslateActivity.bannerAdView);
                AdSize adSize;
                // API 30 and up read the window bounds. Older levels use the deprecated default
                // display metrics.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = voiceTranslateActivity.getWindowManager().getCurrentWindowMetrics();
                    Rect bounds = currentWindowMetrics.getBounds();
                    View view = voiceTranslateActivity.adTopViewContainer;
                    if (view == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    // A width of 0 means the container has not been laid out yet, so the window
                    // width is used instead. Dividing by density and casting truncates to whole
                    // dp. For example, 1080 px at density 2.75 gives 392.7, which becomes 392.
                    float width = view.getWidth();
                    adSize = AdSize.a(voiceTranslateActivity, (int)((width == 0.0F ? bounds.width() : width) / voiceTranslateActivity.getResources().getDisplayMetrics().density));
                } else {
                    Display defaultDisplay = voiceTranslateActivity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    float density = metrics.density;
                    View view = voiceTranslateActivity.adTopViewContainer;
                    if (view == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    float width = view.getWidth();
                    // Same rule as the API 30 branch. For example, 720 px wide with density 2.0
                    // gives an adaptive width of 360 dp.
                    adSize = AdSize.a(voiceTranslateActivity, (int)((width == 0.0F ? metrics.widthPixels : width) / density));
                }
                AdLifecycle adLifecycle = voiceTranslateActivity.bannerAdView;
                pp1.b(adLifecycle);
                // The size is set before load, and load always gets a request built in this same
                // run.
                adLifecycle.setAdSize(adSize);
                RemoteConfig remoteConfig = voiceTranslateActivity.firebaseRemoteConfig;
                if (remoteConfig == null) {
                    pp1.t("firebaseRemoteConfig");
                    throw null;
                }
                AdRequest adRequest;
                // Only the value "come", in any letter case, adds the collapsible "top" extra. Any
                // other value, including an empty one, gives a plain request.
                if (remoteConfig.store.getString("app_single_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "top");
                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder(14);
                    adRequestBuilder.addExtras(extras);
                    adRequest = new AdRequest(adRequestBuilder);
                } else {
                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder(14);
                    adRequest = new AdRequest(adRequestBuilder);
                }
                AdLifecycle adLifecycle2 = voiceTranslateActivity.bannerAdView;
                pp1.b(adLifecycle2);
                adLifecycle2.load(adRequest);
                return;
            }
            case 4: {
                // Same banner steps as type 5. This type reads the activity's remoteConfig field
                // instead of firebaseRemoteConfig.
                VoiceChatTranslateActivity voiceChatTranslateActivity = (VoiceChatTranslateActivity)this.target;
                int adsCount = VoiceChatTranslateActivity.ads_count;
                pp1.f(voiceChatTranslateActivity, "this$0");
                (voiceChatTranslateActivity.bannerAdView = new BannerAdView(voiceChatTranslateActivity)).setAdUnitId(voiceChatTranslateActivity.getResources().getString(R.string.ads_bannerid));
                ViewGroup viewGroup = voiceChatTranslateActivity.adTopViewContainer;
                if (viewGroup == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                viewGroup.removeAllViews();
                ViewGroup container = voiceChatTranslateActivity.adTopViewContainer;
                if (container == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                container.addView(voiceChatTranslateActivity.bannerAdView);
                AdSize adSize;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = voiceChatTranslateActivity.getWindowManager().getCurrentWindowMetrics();
                    Rect bounds = currentWindowMetrics.getBounds();
                    View view = voiceChatTranslateActivity.adTopViewContainer;
                    if (view == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    float width = view.getWidth();
                    adSize = AdSize.a(voiceChatTranslateActivity, (int)((width == 0.0F ? bounds.width() : width) / voiceChatTranslateActivity.getResources().getDisplayMetrics().density));
                } else {
                    Display defaultDisplay = voiceChatTranslateActivity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    float density = metrics.density;
                    View view = voiceChatTranslateActivity.adTopViewContainer;
                    if (view == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    float width = view.getWidth();
                    adSize = AdSize.a(voiceChatTranslateActivity, (int)((width == 0.0F ? metrics.widthPixels : width) / density));
                }
                AdLifecycle adLifecycle = voiceChatTranslateActivity.bannerAdView;
                pp1.b(adLifecycle);
                adLifecycle.setAdSize(adSize);
                RemoteConfig remoteConfig = voiceChatTranslateActivity.remoteConfig;
                if (remoteConfig == null) {
                    pp1.t("firebaseRemoteConfig");
                    throw null;
                }
                AdRequest adRequest;
                if (remoteConfig.store.getString("app_single_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "top");
                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder(14);
                    adRequestBuilder.addExtras(extras);
                    adRequest = new AdRequest(adRequestBuilder);
                } else {
                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder(14);
                    adRequest = new AdRequest(adRequestBuilder);
                }
                AdLifecycle adLifecycle2 = voiceChatTranslateActivity.bannerAdView;
                pp1.b(adLifecycle2);
                adLifecycle2.load(adRequest);
                return;
            }
            case 3: {
                // Same banner steps as type 5. The banner is stored in the bannerAd field.
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity)this.target;
                int defaultValue = TextTranslateActivity.DEFAULT_VALUE;
                pp1.f(textTranslateActivity, "this$0");
                (textTranslateActivity.bannerAd = new BannerAdView(textTranslateActivity)).setAdUnitId(textTranslateActivity.getResources().getString(R.string.ads_bannerid));
                ViewGroup viewGroup = textTranslateActivity.adTopViewContainer;
                if (viewGroup == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                viewGroup.removeAllViews();
                ViewGroup container = textTranslateActivity.adTopViewContainer;
                if (container == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                container.addView(textTranslateActivity.bannerAd);
                AdSize adSize;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = textTranslateActivity.getWindowManager().getCurrentWindowMetrics();
                    Rect bounds = currentWindowMetrics.getBounds();
                    View view = textTranslateActivity.adTopViewContainer;
                    if (view == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    float width = view.getWidth();
                    adSize = AdSize.a(textTranslateActivity, (int)((width == 0.0F ? bounds.width() : width) / textTranslateActivity.getResources().getDisplayMetrics().density));
                } else {
                    Display defaultDisplay = textTranslateActivity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    float density = metrics.density;
                    View view = textTranslateActivity.adTopViewContainer;
                    if (view == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    float width = view.getWidth();
                    adSize = AdSize.a(textTranslateActivity, (int)((width == 0.0F ? metrics.widthPixels : width) / density));
                }
                AdLifecycle adLifecycle = textTranslateActivity.bannerAd;
                pp1.b(adLifecycle);
                adLifecycle.setAdSize(adSize);
                RemoteConfig remoteConfig = textTranslateActivity.remoteConfig;
                if (remoteConfig == null) {
                    pp1.t("firebaseRemoteConfig");
                    throw null;
                }
                AdRequest adRequest;
                if (remoteConfig.store.getString("app_single_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "top");
                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder(14);
                    adRequestBuilder.addExtras(extras);
                    adRequest = new AdRequest(adRequestBuilder);
                } else {
                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder(14);
                    adRequest = new AdRequest(adRequestBuilder);
                }
                AdLifecycle adLifecycle2 = textTranslateActivity.bannerAd;
                pp1.b(adLifecycle2);
                adLifecycle2.load(adRequest);
                return;
            }
            case 2: {
                // Same banner steps as type 5, using this activity's bannerAdView and remoteConfig
                // fields.
                TextChatTranslateActivity textChatTranslateActivity = (TextChatTranslateActivity)this.target;
                int defaultValue = TextChatTranslateActivity.DEFAULT_VALUE;
                pp1.f(textChatTranslateActivity, "this$0");
                (textChatTranslateActivity.bannerAdView = new BannerAdView(textChatTranslateActivity)).setAdUnitId(textChatTranslateActivity.getResources().getString(R.string.ads_bannerid));
                ViewGroup viewGroup = textChatTranslateActivity.adTopViewContainer;
                if (viewGroup == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                viewGroup.removeAllViews();
                ViewGroup container = textChatTranslateActivity.adTopViewContainer;
                if (container == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                container.addView(textChatTranslateActivity.bannerAdView);
                AdSize adSize;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = textChatTranslateActivity.getWindowManager().getCurrentWindowMetrics();
                    Rect bounds = currentWindowMetrics.getBounds();
                    View view = textChatTranslateActivity.adTopViewContainer;
                    if (view == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    float width = view.getWidth();
                    adSize = AdSize.a(textChatTranslateActivity, (int)((width == 0.0F ? bounds.width() : width) / textChatTranslateActivity.getResources().getDisplayMetrics().density));
                } else {
                    Display defaultDisplay = textChatTranslateActivity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    float density = metrics.density;
                    View view = textChatTranslateActivity.adTopViewContainer;
                    if (view == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    float width = view.getWidth();
                    adSize = AdSize.a(textChatTranslateActivity, (int)((width == 0.0F ? metrics.widthPixels : width) / density));
                }
                AdLifecycle adLifecycle = textChatTranslateActivity.bannerAdView;
                pp1.b(adLifecycle);
                adLifecycle.setAdSize(adSize);
                RemoteConfig remoteConfig = textChatTranslateActivity.remoteConfig;
                if (remoteConfig == null) {
                    pp1.t("firebaseRemoteConfig");
                    throw null;
                }
                AdRequest adRequest;
                if (remoteConfig.store.getString("app_single_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "top");
                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder(14);
                    adRequestBuilder.addExtras(extras);
                    adRequest = new AdRequest(adRequestBuilder);
                } else {
                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder(14);
                    adRequest = new AdRequest(adRequestBuilder);
                }
                AdLifecycle adLifecycle2 = textChatTranslateActivity.bannerAdView;
                pp1.b(adLifecycle2);
                adLifecycle2.load(adRequest);
                return;
            }
            case 1: {
                // Same banner steps as type 5. The banner is stored in the adView field.
                ImageTranslateActivity imageTranslateActivity = (ImageTranslateActivity)this.target;
                int initialFlag = ImageTranslateActivity.initialFlag;
                pp1.f(imageTranslateActivity, "this$0");
                (imageTranslateActivity.adView = new BannerAdView(imageTranslateActivity)).setAdUnitId(imageTranslateActivity.getResources().getString(R.string.ads_bannerid));
                ViewGroup viewGroup = imageTranslateActivity.adTopViewContainer;
                if (viewGroup == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                viewGroup.removeAllViews();
                ViewGroup container = imageTranslateActivity.adTopViewContainer;
                if (container == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                container.addView(imageTranslateActivity.adView);
                AdSize adSize;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = imageTranslateActivity.getWindowManager().getCurrentWindowMetrics();
                    Rect bounds = currentWindowMetrics.getBounds();
                    View view = imageTranslateActivity.adTopViewContainer;
                    if (view == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    float width = view.getWidth();
                    adSize = AdSize.a(imageTranslateActivity, (int)((width == 0.0F ? bounds.width() : width) / imageTranslateActivity.getResources().getDisplayMetrics().density));
                } else {
                    Display defaultDisplay = imageTranslateActivity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    float density = metrics.density;
                    View view = imageTranslateActivity.adTopViewContainer;
                    if (view == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    float width = view.getWidth();
                    adSize = AdSize.a(imageTranslateActivity, (int)((width == 0.0F ? metrics.widthPixels : width) / density));
                }
                AdLifecycle adLifecycle = imageTranslateActivity.adView;
                pp1.b(adLifecycle);
                adLifecycle.setAdSize(adSize);
                RemoteConfig remoteConfig = imageTranslateActivity.remoteConfig;
                if (remoteConfig == null) {
                    pp1.t("firebaseRemoteConfig");
                    throw null;
                }
                AdRequest adRequest;
                if (remoteConfig.store.getString("app_single_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "top");
                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder(14);
                    adRequestBuilder.addExtras(extras);
                    adRequest = new AdRequest(adRequestBuilder);
                } else {
                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder(14);
                    adRequest = new AdRequest(adRequestBuilder);
                }
                AdLifecycle adLifecycle2 = imageTranslateActivity.adView;
                pp1.b(adLifecycle2);
                adLifecycle2.load(adRequest);
                return;
            }
            case 0: {
                // Same banner steps as type 5, using this activity's bannerAdView and
                // firebaseRemoteConfig fields.
                CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity)this.target;
                int defaultIteration = CameraTranslateActivity.defaultadsIteration;
                pp1.f(cameraTranslateActivity, "this$0");
                (cameraTranslateActivity.bannerAdView = new BannerAdView(cameraTranslateActivity)).setAdUnitId(cameraTranslateActivity.getResources().getString(R.string.ads_bannerid));
                ViewGroup viewGroup = cameraTranslateActivity.adTopViewContainer;
                if (viewGroup == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                viewGroup.removeAllViews();
                ViewGroup container = cameraTranslateActivity.adTopViewContainer;
                if (container == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                container.addView(cameraTranslateActivity.bannerAdView);
                AdSize adSize;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = cameraTranslateActivity.getWindowManager().getCurrentWindowMetrics();
                    Rect bounds = currentWindowMetrics.getBounds();
                    View view = cameraTranslateActivity.adTopViewContainer;
                    if (view == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    float width = view.getWidth();
                    adSize = AdSize.a(cameraTranslateActivity, (int)((width == 0.0F ? bounds.width() : width) / cameraTranslateActivity.getResources().getDisplayMetrics().density));
                } else {
                    Display defaultDisplay = cameraTranslateActivity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    float density = metrics.density;
                    View view = cameraTranslateActivity.adTopViewContainer;
                    if (view == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    float width = view.getWidth();
                    adSize = AdSize.a(cameraTranslateActivity, (int)((width == 0.0F ? metrics.widthPixels : width) / density));
                }
                AdLifecycle adLifecycle = cameraTranslateActivity.bannerAdView;
                pp1.b(adLifecycle);
                adLifecycle.setAdSize(adSize);
                RemoteConfig remoteConfig = cameraTranslateActivity.firebaseRemoteConfig;
                if (remoteConfig == null) {
                    pp1.t("firebaseRemoteConfig");
                    throw null;
                }
                AdRequest adRequest;
                if (remoteConfig.store.getString("app_single_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "top");
                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder(14);
                    adRequestBuilder.addExtras(extras);
                    adRequest = new AdRequest(adRequestBuilder);
                } else {
                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder(14);
                    adRequest = new AdRequest(adRequestBuilder);
                }
                AdLifecycle adLifecycle2 = cameraTranslateActivity.bannerAdView;
                pp1.b(adLifecycle2);
                adLifecycle2.load(adRequest);
                return;
            }
        }
    }
}
