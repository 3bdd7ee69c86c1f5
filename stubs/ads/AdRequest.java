// Stand-in for Google Mobile Ads: an ad request (no network; it only carries the builder's extras).
package ads;

import android.os.Bundle;

import ui.AdRequestBuilder;

public class AdRequest {
    public final Bundle payload;

    public AdRequest(AdRequestBuilder builder) {
        this.payload = builder.extras;
    }
}
