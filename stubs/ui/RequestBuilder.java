// Stand-in alias: the Mobile Ads request builder (ui.AdRequestBuilder) under the name the code also uses for it.
package ui;

public class RequestBuilder extends AdRequestBuilder {
    public RequestBuilder(int kind) {
        super(kind);
    }
}
