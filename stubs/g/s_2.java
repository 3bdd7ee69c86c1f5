// Stand-in alias: the Mobile Ads request builder (ui.AdRequestBuilder) under the name the code also uses for it.
package g;

public class s_2 extends ui.AdRequestBuilder {
    public s_2(int kind) {
        super(kind);
    }
}
