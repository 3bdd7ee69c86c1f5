// Stand-in for Google Mobile Ads: NativeAd with plain placeholder texts; assets it lacks are null.
package com.google.android.gms.internal.ads;

public final class rn {
    /** Icon; none. */
    public qn c;

    /**
     * Fixed texts, unlike a served NativeAd's assets.
     */
    public String a() { return "Advertisement"; }
    public String b() { return "Ad"; }
    public String c() { return "Advertiser"; }
    public String d() { return "Open"; }
    public Object e() { return null; }
    public String f() { return null; }
    public Double g() { return null; }
    public String h() { return null; }
}
