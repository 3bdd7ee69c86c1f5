// Stand-in for Google Mobile Ads: the ads flags; a(Context) sets their values.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsconfig.FlagRegistry;

public final class bf {
    public static final Object x9 = "gads:app_open_load_on_background:enabled";

    public static void a(Context context) {
        FlagRegistry.INSTANCE.flags.put(x9, Boolean.FALSE);
    }
}
