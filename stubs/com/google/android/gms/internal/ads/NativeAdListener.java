// Stand-in alias: the Mobile Ads native ad listener (si) under the name the code also uses for it.
package com.google.android.gms.internal.ads;

public class NativeAdListener extends si {
    public NativeAdListener(int kind, ads.OnNativeAdLoadedListener listener) {
        super(kind, listener);
    }
}
