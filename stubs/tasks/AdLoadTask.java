// Stand-in for Google Mobile Ads: the app-open load run on the background executor.
package tasks;

import android.content.Context;

import adload.AdLoadCallbackBase;
import ads.AdRequest;
import com.google.android.gms.internal.ads.yb_2;

public final class AdLoadTask implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdRequest request;
    private final AdLoadCallbackBase callback;

    public AdLoadTask(Context context, String adUnitId, AdRequest request, AdLoadCallbackBase callback, int kind, int unused) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new yb_2(context, adUnitId, request.payload, 3, callback).d();
    }
}
