// Stand-in alias: the Mobile Ads request builder (ui.AdRequestBuilder) under the name the code also uses for it.
package compat;

public class AdRequestBuilder extends ui.AdRequestBuilder {
    public AdRequestBuilder(int kind) {
        super(kind);
    }
}
