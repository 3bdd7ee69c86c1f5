// Stand-in alias: the Mobile Ads request builder (ui.AdRequestBuilder) under the name the code also uses for it.
package common;

public class RequestBuilder extends ui.AdRequestBuilder {
    public RequestBuilder(int kind) {
        super(kind);
    }
}
