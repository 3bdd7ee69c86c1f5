// Stand-in alias: the Mobile Ads native ad options (tl) under the name the code also uses for it.
package com.google.android.gms.internal.ads;

public class NativeAdOptions extends tl {
}
