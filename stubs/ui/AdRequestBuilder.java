// Stand-in for Google Mobile Ads: AdRequest.Builder (the int is a leftover merged-class kind and is ignored).
package ui;

import android.os.Bundle;

public class AdRequestBuilder {
    public final Bundle extras = new Bundle();

    public AdRequestBuilder(int kind) {
    }

    public AdRequestBuilder addExtras(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }

    public AdRequestBuilder c(Bundle bundle) {
        return addExtras(bundle);
    }
}
