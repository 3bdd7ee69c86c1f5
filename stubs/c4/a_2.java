// Stand-in alias: the Mobile Ads error (adscore.AdFailure) under the name the code also uses for it.
package c4;

public class a_2 extends adscore.AdFailure {
    public a_2(int code, String message) {
        super(code, message);
    }
}
