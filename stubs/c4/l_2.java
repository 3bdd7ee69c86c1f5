// Stand-in alias: the Mobile Ads load error (adscore.LoadFailure) under the name the code also uses for it.
package c4;

public class l_2 extends adscore.LoadFailure {
    public l_2(int code, String message) {
        super(code, message);
    }
}
