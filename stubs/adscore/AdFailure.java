// Stand-in for Google Mobile Ads: AdError.
package adscore;

public class AdFailure {
    public final int code;
    public final String message;

    public AdFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
