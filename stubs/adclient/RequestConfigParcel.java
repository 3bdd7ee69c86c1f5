// Stand-in for Google Mobile Ads: the request configuration as handed to the remote interface.
package adclient;

import ads.RequestConfiguration;

public final class RequestConfigParcel {
    public final RequestConfiguration configuration;

    public RequestConfigParcel(RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
