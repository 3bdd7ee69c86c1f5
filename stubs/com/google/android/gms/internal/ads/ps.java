// Stand-in for Google Mobile Ads: the ads log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class ps {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warn(String message, Throwable error) {
        h(message, error);
    }

    public static void error(String message, Throwable error) {
        e(message, error);
    }
}
