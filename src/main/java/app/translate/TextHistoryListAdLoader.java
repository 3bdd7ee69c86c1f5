/*
 * Builds and loads the top or bottom banner of TextHistoryListActivity, with index 0 choosing the
 * top one. A run creates a BannerAdView with the ads_bannerid unit, keeps it in topBannerAdView or
 * bottomBannerAdView, puts it alone in adTopViewContainer or adViewContainer, sizes it from that
 * container's width converted to dp, and loads a request. The remote config keys
 * app_list_topbanner_tapdown_tag and app_list_bottombanner_tapdown_tag decide whether the request
 * marks the banner "collapsible". Containers and remoteConfig must be assigned before run; a null
 * one stops run through pp1.t and throw null.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.R;
import all.language.translator.hub.koreantoturkmentranslator.TextHistoryListActivity;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import com.google.android.gms.internal.ads.pp1;

public final class TextHistoryListAdLoader implements Runnable {

    public final TextHistoryListActivity activity;
    public final int index;


    public TextHistoryListAdLoader(TextHistoryListActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void run() {

        // index 0 loads the top banner, any other value the bottom banner
        switch (index) {
            default:
                int i = TextHistoryListActivity.initialFlag;
                final TextHistoryListActivity this$0 = this.activity;
                pp1.f(this$0, "this$0");
                // Each run replaces bottomBannerAdView with a new view; the local bottomAdView
                // below holds that same new view.
                this$0.bottomBannerAdView = new ads.BannerAdView(this$0);
                this$0.bottomBannerAdView.setAdUnitId(this$0.getResources().getString(R.string.ads_bannerid));
                final ads.AdLifecycle bottomAdView = this$0.bottomBannerAdView;
                pp1.b(bottomAdView);
                final ViewGroup adViewContainer = this$0.adViewContainer;
                if (adViewContainer == null) {
                    pp1.t("adviewcontainer");
                    throw null;
                }
                // Emptying the container first means a second run swaps the old banner out instead
                // of stacking another one.
                adViewContainer.removeAllViews();
                final ViewGroup adViewContainer2 = this$0.adViewContainer;
                if (adViewContainer2 == null) {
                    pp1.t("adviewcontainer");
                    throw null;
                }
                adViewContainer2.addView(this$0.bottomBannerAdView);
                ads.AdSize adSize;
                // API 30 and above take the fallback width from WindowMetrics bounds; below 30 the
                // default display's DisplayMetrics give both width and density.
                if (Build.VERSION.SDK_INT >= 30) {
                    final WindowMetrics currentWindowMetrics = this$0.getWindowManager().getCurrentWindowMetrics();
                    pp1.d(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    final Rect bounds = currentWindowMetrics.getBounds();
                    pp1.d(bounds, "getBounds(...)");

                    final View adViewContainer3 = this$0.adViewContainer;
                    if (adViewContainer3 == null) {
                        pp1.t("adviewcontainer");
                        throw null;
                    }
                    float n = adViewContainer3.getWidth();
                    // Width 0 means the container has not been measured yet, so the window width
                    // stands in. Example: 1440 px at density 3.5 gives 411.4, truncated to 411 dp
                    // for AdSize.a.
                    if (n == 0.0f) {
                        n = bounds.width();
                    }
                    // Density comes from the resources' display metrics in this branch.
                    adSize = ads.AdSize.a(this$0, (int) (n / this$0.getResources().getDisplayMetrics().density));
                } else {
                    final Display defaultDisplay = this$0.getWindowManager().getDefaultDisplay();
                    final DisplayMetrics outMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(outMetrics);
                    final float density = outMetrics.density;
                    final View adViewContainer4 = this$0.adViewContainer;
                    if (adViewContainer4 == null) {
                        pp1.t("adviewcontainer");
                        throw null;
                    }
                    float n2 = adViewContainer4.getWidth();
                    if (n2 == 0.0f) {
                        n2 = outMetrics.widthPixels;
                    }
                    // Dividing px by density gives dp; the int cast drops the fraction rather than
                    // rounding.
                    adSize = ads.AdSize.a(this$0, (int) (n2 / density));
                }
                bottomAdView.setAdSize(adSize);

                // The field is remoteConfig, while the null message still uses the name
                // firebaseRemoteConfig.
                final config.RemoteConfig firebaseRemoteConfig = this$0.remoteConfig;
                ads.AdRequest build;
                if (firebaseRemoteConfig == null) {
                    pp1.t("firebaseRemoteConfig");
                    throw null;
                }
                // A value of "come", in any letter case, adds "collapsible" = "bottom" to the
                // request; otherwise the request is built with no extras.
                if (firebaseRemoteConfig.parameterHandler.getString("app_list_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                    final Bundle extras = new Bundle();
                    extras.putString("collapsible", "bottom");
                    final ui.AdRequestBuilder adRequestBuilder = new ui.AdRequestBuilder(14);
                    adRequestBuilder.addExtras(extras);
                    build = new ads.AdRequest(adRequestBuilder);
                } else {
                    final ui.AdRequestBuilder adRequestBuilder2 = new ui.AdRequestBuilder(14);
                    build = new ads.AdRequest(adRequestBuilder2);
                }
                ads.AdLifecycle bottomAdView1 = this$0.bottomBannerAdView;
                pp1.b(bottomAdView1);
                // The view loaded here is the one just stored in bottomBannerAdView and sized
                // above.
                bottomAdView1.loadAd(build);
                break;

            case 0:
                final TextHistoryListActivity ttthis$0 = this.activity;
                final int i22 = TextHistoryListActivity.initialFlag;
                pp1.f(ttthis$0, "this$0");
                // The top case repeats these steps on topBannerAdView and adTopViewContainer with
                // its own remote config key.
                ttthis$0.topBannerAdView = new ads.BannerAdView(ttthis$0);
                ttthis$0.topBannerAdView.setAdUnitId(ttthis$0.getResources().getString(R.string.ads_bannerid));
                final ads.AdLifecycle topAdView = ttthis$0.topBannerAdView;
                pp1.b(topAdView);
                final ViewGroup adTopViewContainer = ttthis$0.adTopViewContainer;
                if (adTopViewContainer == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                // Cleared before adding so the top container holds only this run's banner.
                adTopViewContainer.removeAllViews();
                final ViewGroup adTopViewContainer2 = ttthis$0.adTopViewContainer;
                if (adTopViewContainer2 == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                adTopViewContainer2.addView(ttthis$0.topBannerAdView);
                ads.AdSize adSize2;
                if (Build.VERSION.SDK_INT >= 30) {
                    final WindowMetrics currentWindowMetrics2 = ttthis$0.getWindowManager().getCurrentWindowMetrics();
                    pp1.d(currentWindowMetrics2, "getCurrentWindowMetrics(...)");
                    final Rect bounds2 = currentWindowMetrics2.getBounds();
                    pp1.d(bounds2, "getBounds(...)");

                    final View adTopViewContainer3 = ttthis$0.adTopViewContainer;
                    if (adTopViewContainer3 == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    float n3 = adTopViewContainer3.getWidth();
                    // An unmeasured top container falls back to the window width; a measured one
                    // of 1080 px at density 3.0 gives 360 dp.
                    if (n3 == 0.0f) {
                        n3 = bounds2.width();
                    }
                    adSize2 = ads.AdSize.a(ttthis$0, (int) (n3 / ttthis$0.getResources().getDisplayMetrics().density));
                } else {
                    final Display defaultDisplay2 = ttthis$0.getWindowManager().getDefaultDisplay();
                    final DisplayMetrics outMetrics2 = new DisplayMetrics();
                    defaultDisplay2.getMetrics(outMetrics2);
                    final float density2 = outMetrics2.density;
                    final View adTopViewContainer4 = ttthis$0.adTopViewContainer;
                    if (adTopViewContainer4 == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    float n4 = adTopViewContainer4.getWidth();
                    if (n4 == 0.0f) {
                        // Below API 30, widthPixels of the default display is the fallback and the
                        // same metrics supply the density.
                        n4 = outMetrics2.widthPixels;
                    }
                    adSize2 = ads.AdSize.a(ttthis$0, (int) (n4 / density2));
                }
                topAdView.setAdSize(adSize2);

                final config.RemoteConfig firebaseRemoteConfig2 = ttthis$0.remoteConfig;
                ads.AdRequest build2;
                // A missing remoteConfig is only found here, after the top banner is already in
                // its container and sized.
                if (firebaseRemoteConfig2 == null) {
                    pp1.t("firebaseRemoteConfig");
                    throw null;
                }
                // When app_list_topbanner_tapdown_tag equals "come" ignoring case the extra is
                // "collapsible" = "top"; any other value leaves it out.
                if (firebaseRemoteConfig2.parameterHandler.getString("app_list_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    final Bundle extras2 = new Bundle();
                    extras2.putString("collapsible", "top");
                    final ui.AdRequestBuilder adRequestBuilder3 = new ui.AdRequestBuilder(14);
                    adRequestBuilder3.addExtras(extras2);
                    build2 = new ads.AdRequest(adRequestBuilder3);
                } else {
                    final ui.AdRequestBuilder adRequestBuilder4 = new ui.AdRequestBuilder(14);
                    build2 = new ads.AdRequest(adRequestBuilder4);
                }
                ads.AdLifecycle topAdView1 = ttthis$0.topBannerAdView;
                pp1.b(topAdView1);
                // loadAd runs last, after unit id, container and size are all set on this view.
                topAdView1.loadAd(build2);
                break;
        }
    }
}
