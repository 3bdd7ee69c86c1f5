// Stand-in for Google UMP (User Messaging Platform): ConsentRequestParameters.
package consentrequest;

import com.google.android.gms.internal.ads.VideoOptions;

public final class RequestOptions {
    public boolean tagForUnderAge;
    public String appId;
    public VideoOptions debugSettings;
}
