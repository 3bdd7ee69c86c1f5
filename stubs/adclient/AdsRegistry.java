// Stand-in for Google Mobile Ads: the client registry singleton that holds the client provider.
package adclient;

import android.support.v4.media.AdClientProvider;

public final class AdsRegistry {
    public static final AdsRegistry instance = new AdsRegistry();

    public final AdClientProvider clientProvider = new android.support.v4.media.b_2();
}
