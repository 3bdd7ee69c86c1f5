/*
 * Builds a banner view for the main screen, places it in the top or bottom container, sizes it to
 * the container's width and loads it. Position 0 fills the top container and every other value
 * fills the bottom one. Both branches follow the same order: view creation, ad unit id, container
 * swap, width-based size, then a request whose extras depend on a remote config flag. The
 * activity's containers and remote config must already be set, because a null one ends the run
 * with an exception.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.MainActivity;
import all.language.translator.hub.koreantoturkmentranslator.R;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import com.google.android.gms.internal.ads.pp1;

/** Creates and loads the top (position 0) or the bottom banner ad of the main screen. */
public final class BannerAdSetup implements Runnable {
    /**
     * 0 selects the top banner. Any other value, not just 1, selects the bottom banner through the
     * default branch.
     */
    public final int position;
    /**
     * Supplies the containers, the banner fields the new view is stored in, the resources and the
     * remote config.
     */
    public final MainActivity mainActivity;

    public BannerAdSetup(MainActivity mainActivity, int position) {
        this.position = position;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void run() {
        int position = this.position;
        MainActivity mainActivity = this.mainActivity;
        switch (position) {
            case 0:
                pp1.f(mainActivity, "this$0");
                // The new view replaces whatever was stored in topBannerAdView, so a later run
                // drops the earlier view from the field.
                mainActivity.topBannerAdView = new c4.i_2(mainActivity);
                // Top and bottom banners read the same ad unit id resource.
                String topAdUnitId = mainActivity.getResources().getString(R.string.ads_bannerid);
                c4.k_2 topAdView = mainActivity.topBannerAdView;
                topAdView.setAdUnitId(topAdUnitId);
                ViewGroup topContainer = mainActivity.adTopViewContainer;
                // A null container ends the run with an exception, so none of the remaining steps
                // happen.
                if (topContainer == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                // Clearing first means a repeated run swaps the banner instead of stacking a
                // second one in the container.
                topContainer.removeAllViews();
                topContainer = mainActivity.adTopViewContainer;
                if (topContainer == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                topContainer.addView(mainActivity.topBannerAdView);
                c4.g_2 topAdSize;
                // getCurrentWindowMetrics exists from API 30. Older releases fall back to Display
                // metrics, which divide by the display density rather than the resources density.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics windowMetrics = mainActivity.getWindowManager().getCurrentWindowMetrics();
                    pp1.d(windowMetrics, "getCurrentWindowMetrics(...)");
                    Rect bounds = windowMetrics.getBounds();
                    pp1.d(bounds, "getBounds(...)");
                    View container = mainActivity.adTopViewContainer;
                    if (container == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    // Uses the window width while the container has not been laid out yet
                    float width = container.getWidth();
                    // The pixel width is turned into density-independent units and truncated: a
                    // 1080 px window at density 2.75 gives 1080 / 2.75 = 392.7, passed as 392.
                    topAdSize = c4.g_2.a(mainActivity,
                            (int) ((width == 0.0F ? bounds.width() : width) / mainActivity.getResources().getDisplayMetrics().density));
                } else {
                    Display display = mainActivity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    display.getMetrics(displayMetrics);
                    float density = displayMetrics.density;
                    View container = mainActivity.adTopViewContainer;
                    if (container == null) {
                        pp1.t("adtopviewcontainer");
                        throw null;
                    }
                    float width = container.getWidth();
                    // Same fallback to the full screen width when the container still reports 0.
                    topAdSize = c4.g_2.a(mainActivity, (int) ((width == 0.0F ? displayMetrics.widthPixels : width) / density));
                }
                topAdView = mainActivity.topBannerAdView;
                pp1.b(topAdView);
                // The size is set before the load call at the end of the branch.
                topAdView.setAdSize(topAdSize);
                remoteconfig.RemoteConfig remoteConfig = mainActivity.firebaseRemoteConfig;
                if (remoteConfig == null) {
                    pp1.t("firebaseRemoteConfig");
                    throw null;
                }
                c4.f_2 topAdRequest;
                // The remote value "come" turns the banner into a collapsible one
                if (remoteConfig.h.b("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    // The extras go onto the builder before the request object is built from it.
                    // The else branch builds the request with no extras.
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "top");
                    g.s_2 builder = new g.s_2(14);
                    builder.c(extras);
                    topAdRequest = new c4.f_2(builder);
                } else {
                    g.s_2 builder = new g.s_2(14);
                    topAdRequest = new c4.f_2(builder);
                }
                topAdView = mainActivity.topBannerAdView;
                pp1.b(topAdView);
                // Loading starts only after the id, parent and size are all set.
                topAdView.b(topAdRequest);
                return;
            // Bottom banner: same steps as the top one, with adViewContainer, bottomBannerAdView
            // and the bottom flag key.
            default:
                pp1.f(mainActivity, "this$0");
                mainActivity.bottomBannerAdView = new c4.i_2(mainActivity);
                String bottomAdUnitId = mainActivity.getResources().getString(R.string.ads_bannerid);
                c4.k_2 bottomAdView = mainActivity.bottomBannerAdView;
                bottomAdView.setAdUnitId(bottomAdUnitId);
                ViewGroup bottomContainer = mainActivity.adViewContainer;
                if (bottomContainer == null) {
                    pp1.t("adviewcontainer");
                    throw null;
                }
                // Cleared for the same reason as the top container.
                bottomContainer.removeAllViews();
                bottomContainer = mainActivity.adViewContainer;
                if (bottomContainer == null) {
                    pp1.t("adviewcontainer");
                    throw null;
                }
                bottomContainer.addView(mainActivity.bottomBannerAdView);
                c4.g_2 bottomAdSize;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics windowMetrics = mainActivity.getWindowManager().getCurrentWindowMetrics();
                    pp1.d(windowMetrics, "getCurrentWindowMetrics(...)");
                    Rect bounds = windowMetrics.getBounds();
                    pp1.d(bounds, "getBounds(...)");
                    View container = mainActivity.adViewContainer;
                    if (container == null) {
                        pp1.t("adviewcontainer");
                        throw null;
                    }
                    // A width of 0, as before layout, falls back to the window bounds width.
                    float width = container.getWidth();
                    bottomAdSize = c4.g_2.a(mainActivity,
                            (int) ((width == 0.0F ? bounds.width() : width) / mainActivity.getResources().getDisplayMetrics().density));
                } else {
                    Display display = mainActivity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    display.getMetrics(displayMetrics);
                    float density = displayMetrics.density;
                    View container = mainActivity.adViewContainer;
                    if (container == null) {
                        pp1.t("adviewcontainer");
                        throw null;
                    }
                    float width = container.getWidth();
                    bottomAdSize = c4.g_2.a(mainActivity, (int) ((width == 0.0F ? displayMetrics.widthPixels : width) / density));
                }
                bottomAdView = mainActivity.bottomBannerAdView;
                pp1.b(bottomAdView);
                bottomAdView.setAdSize(bottomAdSize);
                remoteconfig.RemoteConfig bottomRemoteConfig = mainActivity.firebaseRemoteConfig;
                if (bottomRemoteConfig == null) {
                    pp1.t("firebaseRemoteConfig");
                    throw null;
                }
                c4.f_2 bottomAdRequest;
                // Only the bottom banner's own key is read here, so the two banners are switched
                // independently. Any other value leaves a plain request.
                if (bottomRemoteConfig.h.b("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                    Bundle extras = new Bundle();
                    // Same key as the top banner, with the value "bottom" instead of "top".
                    extras.putString("collapsible", "bottom");
                    g.s_2 builder = new g.s_2(14);
                    builder.c(extras);
                    bottomAdRequest = new c4.f_2(builder);
                } else {
                    g.s_2 builder = new g.s_2(14);
                    bottomAdRequest = new c4.f_2(builder);
                }
                bottomAdView = mainActivity.bottomBannerAdView;
                pp1.b(bottomAdView);
                // Load runs last for the same reason as in the top branch.
                bottomAdView.b(bottomAdRequest);
                return;
        }
    }
}
