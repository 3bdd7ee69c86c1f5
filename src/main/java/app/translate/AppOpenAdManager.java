/*
 * Starts loading an app-open ad for an activity, with public fields for the cached ad, its load
 * time, and loading and showing flags. loadAd does work only when no load is in progress and the
 * cached ad is missing or too old. It then sets isLoading and hands the request to an
 * AppOpenAdListener bound to this manager. Nothing in this class clears isLoading or fills
 * appOpenAd and loadTime, so while isLoading stays true every call returns without loading.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.R;

import adsconfig.FlagRegistry;
import adscore.AdRequestData;

import android.app.Activity;

import com.google.android.gms.internal.ads.ag;
import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.pb_2;
import com.google.android.gms.internal.ads.pp1;
import com.google.android.gms.internal.ads.yb_2;

import preconditions.Checks;
import tasks.AdLoadTask;
import ui.RequestBuilder;

import java.util.Date;

public final class AppOpenAdManager {
    public pb_2 appOpenAd;
    public boolean isLoading;
    public boolean isShowing;
    public long loadTime;

    public final void loadAd(Activity activity) {
        pp1.f(activity, "context");
        if (!this.isLoading) {
            pb_2 appOpenAd2 = this.appOpenAd;
            boolean shouldLoad = false;
            // A cached ad is replaced once it is four hours old
            if (appOpenAd2 == null || new Date().getTime() - this.loadTime >= 14400000L) {
                shouldLoad = true;
            }
            if (shouldLoad) {
                this.isLoading = true;
                RequestBuilder requestBuilder = new RequestBuilder(14);
                AdRequestData adRequestData = new AdRequestData(requestBuilder);
                String string = activity.getResources().getString(R.string.admob_appopen);
                AppOpenAdListener appOpenAdListener = new AppOpenAdListener(this);
                Checks.checkNotNull(string, "adUnitId cannot be null.");
                Checks.checkMainThread("#008 Must be called on the main UI thread.");
                bf.a(activity);
                // Two boolean flags pick the path. If either is false, the load object is built
                // and started on this thread; otherwise the same ad unit id, request and listener
                // go into an AdLoadTask passed to execute.
                if (!((Boolean) ag.d.j()).booleanValue() || !((Boolean) FlagRegistry.INSTANCE.flags.get(bf.x9)).booleanValue()) {
                    new yb_2(activity, string, adRequestData.payload, 3, appOpenAdListener).d();
                } else {
                    ks.b.execute(new AdLoadTask(activity, string, adRequestData, appOpenAdListener, 4, 0));
                }
            }
        }
    }
}
