// Stand-in for Google Mobile Ads: AppOpenAd; b(Activity) shows it: reports shown, then dismissed, to the callback in b.x.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import adscore.FullScreenCallback;

public final class pb_2 {
    public final Holder b = new Holder();

    public void b(Activity activity) {
        // Nothing is displayed and the activity is ignored.
        FullScreenCallback.showAndDismiss(b.x);
    }

    public static final class Holder {
        public FullScreenCallback x;
    }
}
