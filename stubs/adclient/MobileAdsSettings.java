// Stand-in for Google Mobile Ads: the settings singleton that holds the request configuration (no remote interface here).
package adclient;

import java.util.ArrayList;

import ads.RequestConfiguration;
import ads.RequestPriority;

public final class MobileAdsSettings {
    private static final MobileAdsSettings INSTANCE = new MobileAdsSettings();

    public final Object lock = new Object();
    public RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, new ArrayList(), RequestPriority.DEFAULT);
    public AdsRemoteInterface remoteInterface;

    public static MobileAdsSettings getInstance() {
        return INSTANCE;
    }
}
