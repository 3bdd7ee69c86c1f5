package app.translate;

import adload.AdLoadCallbackBase;
import adscore.LoadFailure;

import com.google.android.gms.internal.ads.pb_2;

import java.util.Date;

/** Load callback of the app-open ad: keeps the loaded ad and its load time in the manager. */
public final class AppOpenAdListener extends AdLoadCallbackBase {
    public final AppOpenAdManager manager;

    public AppOpenAdListener(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLoadFailed(LoadFailure loadFailure) {
        // Clearing isLoading on failure lets a later loadAd try again.
        this.manager.isLoading = false;
    }

    @Override
    public void onLoadSuccess(Object obj) {
        this.manager.appOpenAd = (pb_2) obj;
        this.manager.isLoading = false;
        // The load time is kept in milliseconds since the epoch, beside the ad.
        this.manager.loadTime = new Date().getTime();
    }
}
