// Stand-in for Google Mobile Ads: InterstitialAd; a load answers through its callback on the main thread, show reports shown then dismissed.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adload.AdLoadCallbackBase;
import ads.AdRequest;
import adscore.FullScreenCallback;

public class InterstitialAdManager {
    public final String adUnitId;
    public FullScreenCallback callback;

    public InterstitialAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallbackBase loadCallback) {
        // Never fails, unlike a real interstitial load.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onLoadSuccess(new m4.a_2(adUnitId)));
    }

    public void setCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void b(FullScreenCallback callback) {
        setCallback(callback);
    }

    public void show(Activity activity) {
        // Displays nothing; the activity is ignored.
        FullScreenCallback.showAndDismiss(callback);
    }

    public void c(Activity activity) {
        show(activity);
    }
}
