// Stand-in for Google Mobile Ads: LoadAdError.
package adscore;

public class LoadFailure extends AdFailure {
    public LoadFailure(int code, String message) {
        super(code, message);
    }
}
