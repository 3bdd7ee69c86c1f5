// Stand-in for Google Mobile Ads: the options parcel a native ad loader builder is created with (defaults).
package com.google.android.gms.internal.ads;

public class tl {
}
