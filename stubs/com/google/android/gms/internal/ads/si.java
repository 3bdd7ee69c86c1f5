// Stand-in for Google Mobile Ads: the wrapper that hands a loaded native ad to an OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

import ads.OnNativeAdLoadedListener;

public class si {
    public final OnNativeAdLoadedListener listener;

    public si(int kind, OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
