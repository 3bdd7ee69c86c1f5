// Stand-in for Google Mobile Ads: a native ad image (the icon).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class qn {
    public Drawable b;
}
