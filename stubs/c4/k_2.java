// Stand-in alias: the Mobile Ads base ad view (ads.AdLifecycle) under the name the code also uses for it.
package c4;

public class k_2 extends ads.AdLifecycle {
    public k_2(android.content.Context context) {
        super(context);
    }
}
