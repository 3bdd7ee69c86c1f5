// Stand-in for Google Mobile Ads: MobileAds; initialize (a) only records that, and how often, it was called.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static boolean initialized;
    public static int initializeCalls;

    public static void a(Context context) {
        initialized = true;
        initializeCalls++;
    }
}
