// Stand-in alias: the Mobile Ads banner size (ads.AdSize) under the name the code also uses for it.
package c4;

import android.content.Context;

import ads.AdSize;

public class g_2 extends AdSize {
    public g_2(int width, int height) {
        super(width, height);
    }

    public static g_2 a(Context context, int width) {
        AdSize size = AdSize.a(context, width);
        return new g_2(size.width, size.height);
    }
}
