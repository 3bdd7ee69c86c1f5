/*
 * Static one-line pass-throughs to platform APIs for SDK extension versions, window insets
 * animation objects, insets setting and process exit history.
 */
package app.translate;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class SdkCompat {
    public static int getAdServicesVersion() {
        return SdkExtensions.getExtensionVersion(1_000_000);
    }

    /**
     * Reads the SDK extension version for API level 30.
     */
    public static int getRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    /**
     * durationMillis is the animation duration in milliseconds; typeMask selects which inset types
     * it animates.
     */
    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    /**
     * A null package name, pid 0 and limit 0 ask for all recorded exit reasons of the caller's
     * packages, with no count limit.
     */
    public static List getProcessExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void doNothing() {
    }

    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

}
