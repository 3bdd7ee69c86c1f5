// Stand-in alias: the Mobile Ads request (ads.AdRequest) under the name the code also uses for it.
package c4;

public class f_2 extends ads.AdRequest {
    public f_2(ui.AdRequestBuilder builder) {
        super(builder);
    }
}
