// Stand-in alias: the Mobile Ads request (ads.AdRequest) under the name the code also uses for it.
package adscore;

public class AdRequestData extends ads.AdRequest {
    public AdRequestData(ui.AdRequestBuilder builder) {
        super(builder);
    }
}
