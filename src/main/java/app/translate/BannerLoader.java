/*
 * Performs one of seven deferred UI actions chosen by an integer code: it either shows the soft
 * keyboard for a view or loads a banner into the top ad container of one of six activity classes.
 * The constructor only stores the code and a target. run() then casts the target to the class that
 * the code expects, so whoever creates the object must pair the two correctly. Each banner case
 * follows one sequence: create a banner view and set its unit id, empty the activity's container
 * and add the banner, work out a width in dp, set the size, build a request whose extras depend on
 * a remote config string, then load. Those steps read fields of the activity, so its container and
 * config fields must be assigned before run() executes.
 */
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


import com.google.android.gms.internal.ads.pp1;
import com.google.android.material.textfield.TextInputLayout;


import config.RemoteConfig;





import java.lang.reflect.Method;




/**
 * Runs one of several deferred actions; the type selects the action and the target it works on.
 */
public final class BannerLoader
implements Runnable {
    /**
     * Selects the action in run(): 11 shows the keyboard, and 0 through 5 each load a banner into
     * a different activity class. Any other value makes run() return without doing anything,
     * because the switch has no default branch.
     */
    public final int type;
    /**
     * Object the chosen action works on. Its runtime class must match the cast in the case for
     * type (a View for 11, a specific activity for 0 to 5), otherwise run() throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values as given with no checks, so a wrong pairing of type and target only shows
     * up when run() executes.
     */
    public BannerLoader(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Dispatches on type, and each case returns after its work. A null activity field met partway
     * through ends the case with an exception, and steps already taken stay in effect, such as a
     * banner view already assigned to the activity.
     */
    @Override
    public final void run() {
        int n = this.type;
        // Cases are tested by value, so their order in the source does not matter.
        switch (n) {
            // Keyboard action: the target must be a View, and its own context supplies the
            // InputMethodManager.
            case 11: {
                // The string input_method is the value of Context.INPUT_METHOD_SERVICE;
                // showSoftInput receives the view and flags 0.
                View view = (View)this.target;
                ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            // Banner for VoiceTranslateActivity. Cases 4, 3, 2, 1 and 0 repeat these steps on
            // other activity classes, so editing the sequence here alone makes this screen differ
            // from the other five.
            case 5: {
                VoiceTranslateActivity voiceTranslateActivity = (VoiceTranslateActivity)this.target;
                int defaultIteration = VoiceTranslateActivity.defaultadsIteration;
                // A new banner view is created on every run and replaces whatever bannerAdView
                // held before. Its ad unit id comes from the ads_bannerid string resource, which
                // all six cases use.
                pp1.f(voiceTranslateActivity, "this$0");
                (voiceTranslateActivity.bannerAdView = new BannerAdView(voiceTranslateActivity)).setAdUnitId(voiceTranslateActivity.getResources().getString(R.string.ads_bannerid));
                // adTopViewContainer is read again before each use, and each read is null-checked.
                // A null value never falls through, because throw null raises a
                // NullPointerException if the preceding call returns.
                ViewGroup viewGroup = voiceTranslateActivity.adTopViewContainer;
                if (viewGroup == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                // Emptying the container first leaves the banner created above as its only child,
                // even when this action runs more than once for the same activity.
                viewGroup.removeAllViews();
                ViewGroup container = voiceTranslateActivity.adTopViewContainer;
                if (container == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                // The banner is attached before its width is worked out, but the width below comes
                // from the container, not from the banner.
                container.addView(voiceTranslateActivity.bannerAdView);
                AdSize adSize;
                // WindowMetrics exists only from API 30, so older releases take the else branch,
                // which fills a DisplayMetrics from the default display instead.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = voiceTranslateActivity.getWindowManager().getCurrentWindowMetrics();
                    Rect bounds = currentWindowMetrics.getBounds();
                    View view = voiceTranslateActivity.adTopViewContainer;
                    if (view == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    // getWidth() is in pixels and reads 0 until the container has been laid out.
                    float width = view.getWidth();
                    // A zero width falls back to the full window bounds. Dividing by the
                    // resources' density turns pixels into dp, and the int cast truncates: a 1080
                    // px container at density 2.625 gives 411.43, so 411 is passed.
                    adSize = AdSize.a(voiceTranslateActivity, (int)((width == 0.0F ? bounds.width() : width) / voiceTranslateActivity.getResources().getDisplayMetrics().density));
                } else {
                    // Pre-API-30 path: getMetrics writes the display's size and density into the
                    // new DisplayMetrics object.
                    Display defaultDisplay = voiceTranslateActivity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    // Density here comes from the display metrics rather than from the resources
                    // as in the branch above.
                    float density = metrics.density;
                    View view = voiceTranslateActivity.adTopViewContainer;
                    if (view == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    float width = view.getWidth();
                    // Same conversion with widthPixels as the fallback: an unlaid container on a
                    // 720 px display at density 2.0 gives 360 dp.
                    adSize = AdSize.a(voiceTranslateActivity, (int)((width == 0.0F ? metrics.widthPixels : width) / density));
                }
                // The size is applied after the banner is in the container and before load is
                // called at the end of the case.
                AdLifecycle adLifecycle = voiceTranslateActivity.bannerAdView;
                pp1.b(adLifecycle);
                adLifecycle.setAdSize(adSize);
                // The config object is null-checked in the same way as the container before its
                // store is read.
                RemoteConfig remoteConfig = voiceTranslateActivity.firebaseRemoteConfig;
                if (remoteConfig == null) {
                    pp1.t("firebaseRemoteConfig");
                    throw null;
                }
                AdRequest adRequest;
                // Only the stored text come, in any letter case, selects the request with extras.
                // Every other stored value builds the plain request in the else branch.
                if (remoteConfig.store.getString("app_single_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    Bundle extras = new Bundle();
                    // The bundle holds one pair, collapsible set to top, and is handed to the
                    // builder before the request is made from it.
                    extras.putString("collapsible", "top");
                    // Both branches pass the same 14 to AdRequestBuilder, so the two requests
                    // differ only in the extras bundle.
                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder(14);
                    adRequestBuilder.addExtras(extras);
                    adRequest = new AdRequest(adRequestBuilder);
                } else {
                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder(14);
                    adRequest = new AdRequest(adRequestBuilder);
                }
                AdLifecycle adLifecycle2 = voiceTranslateActivity.bannerAdView;
                pp1.b(adLifecycle2);
                // Loading is the last step, and run() returns right after it. No listener is
                // attached in this code, so any load outcome goes to whatever the banner view
                // already has.
                adLifecycle2.load(adRequest);
                return;
            }
            // VoiceChatTranslateActivity: the same sequence as case 5, except that the config
            // object is read from a field named remoteConfig.
            case 4: {
                VoiceChatTranslateActivity voiceChatTranslateActivity = (VoiceChatTranslateActivity)this.target;
                int defaultValue = VoiceChatTranslateActivity.DEFAULT_VALUE;
                // Each run assigns a fresh banner to bannerAdView. The previous banner leaves the
                // field here and leaves the container at removeAllViews below.
                pp1.f(voiceChatTranslateActivity, "this$0");
                (voiceChatTranslateActivity.bannerAdView = new BannerAdView(voiceChatTranslateActivity)).setAdUnitId(voiceChatTranslateActivity.getResources().getString(R.string.ads_bannerid));
                ViewGroup viewGroup = voiceChatTranslateActivity.adTopViewContainer;
                if (viewGroup == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                // The container is cleared before the add, so repeated runs do not stack banners.
                viewGroup.removeAllViews();
                ViewGroup container = voiceChatTranslateActivity.adTopViewContainer;
                if (container == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                container.addView(voiceChatTranslateActivity.bannerAdView);
                AdSize adSize;
                // The width logic matches case 5: container width in pixels, window width if that
                // reads 0, then division by density into whole dp.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = voiceChatTranslateActivity.getWindowManager().getCurrentWindowMetrics();
                    Rect bounds = currentWindowMetrics.getBounds();
                    View view = voiceChatTranslateActivity.adTopViewContainer;
                    if (view == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    float width = view.getWidth();
                    // Example: a container 1440 px wide at density 3.5 gives 411.43 dp, truncated
                    // to 411.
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
                    // Example: a container not yet laid out on a 480 px display at density 1.5
                    // falls back to 480 px, giving 320 dp.
                    adSize = AdSize.a(voiceChatTranslateActivity, (int)((width == 0.0F ? metrics.widthPixels : width) / density));
                }
                AdLifecycle adLifecycle = voiceChatTranslateActivity.bannerAdView;
                pp1.b(adLifecycle);
                adLifecycle.setAdSize(adSize);
                // The exception message names firebaseRemoteConfig even though the field read is
                // remoteConfig.
                RemoteConfig remoteConfig = voiceChatTranslateActivity.remoteConfig;
                if (remoteConfig == null) {
                    pp1.t("firebaseRemoteConfig");
                    throw null;
                }
                AdRequest adRequest;
                // The same case-insensitive test as case 5 decides whether the request carries the
                // collapsible extra.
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
                // The request built just above is handed to the banner, and the case ends.
                adLifecycle2.load(adRequest);
                return;
            }
            // TextTranslateActivity keeps its banner in bannerAd and its config in mRemoteConfig.
            // Apart from those field names, the steps match case 5.
            case 3: {
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity)this.target;
                int defaultValue = TextTranslateActivity.DEFAULT_VALUE;
                // The new banner is stored in bannerAd before setAdUnitId runs, so the field holds
                // it even if a later step throws.
                pp1.f(textTranslateActivity, "this$0");
                (textTranslateActivity.bannerAd = new BannerAdView(textTranslateActivity)).setAdUnitId(textTranslateActivity.getResources().getString(R.string.ads_bannerid));
                ViewGroup viewGroup = textTranslateActivity.adTopViewContainer;
                if (viewGroup == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                // The old contents of adTopViewContainer are removed, so bannerAd ends up as its
                // only child.
                viewGroup.removeAllViews();
                ViewGroup container = textTranslateActivity.adTopViewContainer;
                if (container == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                // The container gains the banner just stored in bannerAd.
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
                    // On API 30 and above, a container width of 0 is replaced by the window bounds
                    // width before the division into dp.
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
                    // On older releases, widthPixels is the fallback: 1080 px at density 3.0 gives
                    // 360 dp.
                    adSize = AdSize.a(textTranslateActivity, (int)((width == 0.0F ? metrics.widthPixels : width) / density));
                }
                AdLifecycle adLifecycle = textTranslateActivity.bannerAd;
                pp1.b(adLifecycle);
                adLifecycle.setAdSize(adSize);
                // mRemoteConfig must be set before this runs, or the case stops here with the
                // banner already added but not sized for loading.
                RemoteConfig remoteConfig = textTranslateActivity.mRemoteConfig;
                if (remoteConfig == null) {
                    pp1.t("firebaseRemoteConfig");
                    throw null;
                }
                AdRequest adRequest;
                // Only come, compared without regard to case, adds the collapsible extra to this
                // screen's request.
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
                // bannerAd loads the chosen request, and the case returns.
                adLifecycle2.load(adRequest);
                return;
            }
            // TextChatTranslateActivity: same steps as case 5, with the config read from
            // remoteConfig.
            case 2: {
                TextChatTranslateActivity textChatTranslateActivity = (TextChatTranslateActivity)this.target;
                int defaultValue = TextChatTranslateActivity.DEFAULT_VALUE;
                // Here the banner field is assigned a c4.i_2 instance rather than a BannerAdView,
                // and the unit id is set on it straight away.
                pp1.f(textChatTranslateActivity, "this$0");
                (textChatTranslateActivity.bannerAdView = new c4.i_2(textChatTranslateActivity)).setAdUnitId(textChatTranslateActivity.getResources().getString(R.string.ads_bannerid));
                ViewGroup viewGroup = textChatTranslateActivity.adTopViewContainer;
                if (viewGroup == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                // Clearing comes before adding, as in every banner case.
                viewGroup.removeAllViews();
                ViewGroup container = textChatTranslateActivity.adTopViewContainer;
                if (container == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                // The object stored in bannerAdView just above is the one added to the container.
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
                    // The width falls back to the window bounds when the container has no measured
                    // width yet.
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
                // remoteConfig is checked for null before its store is queried.
                RemoteConfig remoteConfig = textChatTranslateActivity.remoteConfig;
                if (remoteConfig == null) {
                    pp1.t("firebaseRemoteConfig");
                    throw null;
                }
                AdRequest adRequest;
                // A stored value of COME or Come matches as well, since the comparison ignores
                // case.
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
                // This is the last step for this activity; nothing runs after load.
                adLifecycle2.load(adRequest);
                return;
            }
            // ImageTranslateActivity names its fields adView and adtopviewcontainer, all lower
            // case. Like case 2, it assigns a c4.i_2 instance as the banner.
            case 1: {
                ImageTranslateActivity imageTranslateActivity = (ImageTranslateActivity)this.target;
                int initialFlag = ImageTranslateActivity.initialFlag;
                // adView receives the new banner before its unit id is set from the shared
                // ads_bannerid resource.
                pp1.f(imageTranslateActivity, "this$0");
                (imageTranslateActivity.adView = new c4.i_2(imageTranslateActivity)).setAdUnitId(imageTranslateActivity.getResources().getString(R.string.ads_bannerid));
                // Every use of adtopviewcontainer in this case goes through its own null check.
                ViewGroup viewGroup = imageTranslateActivity.adtopviewcontainer;
                if (viewGroup == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                viewGroup.removeAllViews();
                ViewGroup container = imageTranslateActivity.adtopviewcontainer;
                if (container == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                // The container now holds only adView.
                container.addView(imageTranslateActivity.adView);
                AdSize adSize;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = imageTranslateActivity.getWindowManager().getCurrentWindowMetrics();
                    Rect bounds = currentWindowMetrics.getBounds();
                    View view = imageTranslateActivity.adtopviewcontainer;
                    if (view == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    float width = view.getWidth();
                    // The width in pixels is divided by density and truncated to whole dp before
                    // being passed on.
                    adSize = AdSize.a(imageTranslateActivity, (int)((width == 0.0F ? bounds.width() : width) / imageTranslateActivity.getResources().getDisplayMetrics().density));
                } else {
                    Display defaultDisplay = imageTranslateActivity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    float density = metrics.density;
                    View view = imageTranslateActivity.adtopviewcontainer;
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
                // The config object here comes from a field named firebaseRemoteConfig, as in
                // cases 5 and 0.
                RemoteConfig remoteConfig = imageTranslateActivity.firebaseRemoteConfig;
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
                // adView loads the request, and the case returns.
                adLifecycle2.load(adRequest);
                return;
            }
            // CameraTranslateActivity: the same field names and steps as case 5, applied to this
            // activity.
            case 0: {
                CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity)this.target;
                int defaultIteration = CameraTranslateActivity.defaultadsIteration;
                // A new banner is assigned to bannerAdView on every run, with its unit id taken
                // from ads_bannerid.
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
                // The container is emptied just before this add, so it holds only this banner.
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
                    // A width of 0 means the container has not been laid out yet, so the window
                    // bounds width is divided by density instead.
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
                    // The fallback on older releases is the display's widthPixels, converted to dp
                    // in the same way.
                    adSize = AdSize.a(cameraTranslateActivity, (int)((width == 0.0F ? metrics.widthPixels : width) / density));
                }
                AdLifecycle adLifecycle = cameraTranslateActivity.bannerAdView;
                pp1.b(adLifecycle);
                adLifecycle.setAdSize(adSize);
                // firebaseRemoteConfig must be set before this action runs.
                RemoteConfig remoteConfig = cameraTranslateActivity.firebaseRemoteConfig;
                if (remoteConfig == null) {
                    pp1.t("firebaseRemoteConfig");
                    throw null;
                }
                AdRequest adRequest;
                // A match on come adds the collapsible bundle, and any other value builds the
                // request without extras.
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
                // The load call ends the last banner case; any type not listed falls out of the
                // switch without action.
                adLifecycle2.load(adRequest);
                return;
            }
        }
    }
}
