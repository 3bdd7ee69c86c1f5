// Stand-in for Google Mobile Ads: a boolean ads flag; d is the background-load switch (off).
package com.google.android.gms.internal.ads;

public final class ag {
    public static final ag d = new ag(Boolean.FALSE);

    private final Object value;

    public ag(Object value) {
        this.value = value;
    }

    public Object j() {
        return value;
    }
}
