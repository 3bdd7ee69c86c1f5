// Stand-in alias: the Mobile Ads log (ps) under the name the code also uses for it.
package com.google.android.gms.internal.ads;

public class AdLog extends ps {
}
