// Stand-in for Google Mobile Ads: AdSize; a() is the current-orientation anchored adaptive banner size for a width in dp.
package ads;

import android.content.Context;
import android.util.DisplayMetrics;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize a(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int maxHeight = Math.min(90, (int) (metrics.heightPixels / metrics.density * 0.15f));
        return new AdSize(width, Math.max(50, Math.min(maxHeight, Math.round(width * 50f / 320f))));
    }
}
