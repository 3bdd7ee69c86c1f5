// Stand-in for Google Mobile Ads: RequestConfiguration.
package ads;

import java.util.List;

public final class RequestConfiguration {
    public final int tagForChildDirected;
    public final int tagForUnderAge;
    public final String maxAdContentRating;
    public final List testDeviceIds;
    public final RequestPriority priority;

    public RequestConfiguration(int tagForChildDirected, int tagForUnderAge, String maxAdContentRating, List testDeviceIds,
            RequestPriority priority) {
        this.tagForChildDirected = tagForChildDirected;
        this.tagForUnderAge = tagForUnderAge;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
        this.priority = priority;
    }
}
