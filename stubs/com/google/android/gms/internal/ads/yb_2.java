// Stand-in for Google Mobile Ads: the app-open ad load; d() answers the callback with an AppOpenAd on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import adload.AdLoadCallbackBase;

public final class yb_2 {
    private final AdLoadCallbackBase callback;

    public yb_2(Context context, String adUnitId, Bundle payload, int orientation, AdLoadCallbackBase callback) {
        this.callback = callback;
    }

    public void d() {
        // The load always succeeds; a real app-open load can fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadSuccess(new pb_2()));
    }
}
