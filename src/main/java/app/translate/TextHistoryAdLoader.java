/*
 * Creates, places and loads one banner view for TextHistoryActivity: index 0 handles the top
 * banner and any other value the bottom one, with the same steps on different fields. Each run
 * makes a new BannerAdView, stores it in the activity, replaces the contents of the matching
 * container with it, sizes it from the container's width in dp, and loads a request. A remote
 * config string picks whether the request carries a "collapsible" extra. The activity's container
 * and firebaseRemoteConfig fields must be set before run, or pp1.t and throw null stop it partway.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.R;
import all.language.translator.hub.koreantoturkmentranslator.TextHistoryActivity;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import com.google.android.gms.internal.ads.pp1;

public final class TextHistoryAdLoader implements Runnable {

    public final TextHistoryActivity activity;
    public final int index;


    public TextHistoryAdLoader(TextHistoryActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void run() {

        // index 0 loads the top banner, any other value the bottom banner
        switch (index) {
            default:
                int i = TextHistoryActivity.initialFlag;
                final TextHistoryActivity this$0 = this.activity;
                pp1.f(this$0, "this$0");
                // A new view is made on every run and stored in bottomAdView, replacing the
                // previous reference; the local below holds the same object for setAdSize.
                this$0.bottomAdView = new ads.BannerAdView(this$0);
                this$0.bottomAdView.setAdUnitId(this$0.getResources().getString(R.string.ads_bannerid));
                final ads.AdLifecycle bottomAdView = this$0.bottomAdView;
                pp1.b(bottomAdView);
                final ViewGroup adViewContainer = this$0.adViewContainer;
                if (adViewContainer == null) {
                    pp1.t("adviewcontainer");
                    throw null;
                }
                // Clearing before adding keeps a single banner in the container when run executes
                // more than once.
                adViewContainer.removeAllViews();
                final ViewGroup adViewContainer2 = this$0.adViewContainer;
                if (adViewContainer2 == null) {
                    pp1.t("adviewcontainer");
                    throw null;
                }
                adViewContainer2.addView(this$0.bottomAdView);
                ads.AdSize adSize;
                // From API 30 the fallback width is the window bounds from WindowMetrics; older
                // versions read widthPixels and density from the default display's metrics.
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
                    // A container not yet laid out reports width 0, so the full window width is
                    // used instead. Example: a 1080 px window at density 2.75 gives 1080 / 2.75 =
                    // 392.7, cast down to 392 and passed to AdSize.a.
                    if (n == 0.0f) {
                        n = bounds.width();
                    }
                    // Here density comes from the app resources, whereas the older branch takes it
                    // from the display metrics.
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
                    adSize = ads.AdSize.a(this$0, (int) (n2 / density));
                }
                bottomAdView.setAdSize(adSize);

                final config.RemoteConfig firebaseRemoteConfig = this$0.firebaseRemoteConfig;
                ads.AdRequest build;
                // A missing remote config is only found here, after the banner is already in the
                // container and sized.
                if (firebaseRemoteConfig == null) {
                    pp1.t("firebaseRemoteConfig");
                    throw null;
                }
                // Only the value "come", in any letter case, adds the "collapsible" extra set to
                // "bottom"; any other value gives a request with no extras added.
                if (firebaseRemoteConfig.parameterHandler.getString("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                    final Bundle extras = new Bundle();
                    extras.putString("collapsible", "bottom");
                    final ui.AdRequestBuilder adRequestBuilder = new ui.AdRequestBuilder(14);
                    adRequestBuilder.addExtras(extras);
                    build = new ads.AdRequest(adRequestBuilder);
                } else {
                    final ui.AdRequestBuilder adRequestBuilder2 = new ui.AdRequestBuilder(14);
                    build = new ads.AdRequest(adRequestBuilder2);
                }
                ads.AdLifecycle bottomAdView1 = this$0.bottomAdView;
                pp1.b(bottomAdView1);
                // Unit id, container and size are all set on the stored view before loadAd runs.
                bottomAdView1.loadAd(build);
                break;

            case 0:
                final TextHistoryActivity ttthis$0 = this.activity;
                final int i22 = TextHistoryActivity.initialFlag;
                pp1.f(ttthis$0, "this$0");
                // Same steps as the bottom case, but on topAdView and adTopViewContainer; the
                // previous topAdView reference is overwritten here.
                ttthis$0.topAdView = new ads.BannerAdView(ttthis$0);
                ttthis$0.topAdView.setAdUnitId(ttthis$0.getResources().getString(R.string.ads_bannerid));
                final ads.AdLifecycle topAdView = ttthis$0.topAdView;
                pp1.b(topAdView);
                final ViewGroup adTopViewContainer = ttthis$0.adTopViewContainer;
                if (adTopViewContainer == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                // Emptied first so repeated runs leave a single top banner.
                adTopViewContainer.removeAllViews();
                final ViewGroup adTopViewContainer2 = ttthis$0.adTopViewContainer;
                if (adTopViewContainer2 == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                adTopViewContainer2.addView(ttthis$0.topAdView);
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
                    // An unlaid container width of 0 falls back to the window width, as in the
                    // bottom case; for example 720 px at density 2.0 gives 360 dp.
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
                    // On versions below 30 the fallback is the display's widthPixels, divided by
                    // the density read from the same metrics.
                    if (n4 == 0.0f) {
                        n4 = outMetrics2.widthPixels;
                    }
                    adSize2 = ads.AdSize.a(ttthis$0, (int) (n4 / density2));
                }
                topAdView.setAdSize(adSize2);

                final config.RemoteConfig firebaseRemoteConfig2 = ttthis$0.firebaseRemoteConfig;
                ads.AdRequest build2;
                if (firebaseRemoteConfig2 == null) {
                    pp1.t("firebaseRemoteConfig");
                    throw null;
                }
                // The top banner reads its own key, app_topbanner_tapdown_tag, and sets
                // "collapsible" to "top" when it equals "come" ignoring case.
                if (firebaseRemoteConfig2.parameterHandler.getString("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    final Bundle extras2 = new Bundle();
                    extras2.putString("collapsible", "top");
                    final ui.AdRequestBuilder adRequestBuilder3 = new ui.AdRequestBuilder(14);
                    adRequestBuilder3.addExtras(extras2);
                    build2 = new ads.AdRequest(adRequestBuilder3);
                } else {
                    final ui.AdRequestBuilder adRequestBuilder4 = new ui.AdRequestBuilder(14);
                    build2 = new ads.AdRequest(adRequestBuilder4);
                }
                ads.AdLifecycle topAdView1 = ttthis$0.topAdView;
                pp1.b(topAdView1);
                // The request goes to the view stored in topAdView, the same object sized above.
                topAdView1.loadAd(build2);
                break;
        }
    }
}
