// Stand-in for the rating-dialog library (awesome-app-rating): its in-app review settings (main-thread handler, review manager).
package util;

import android.os.Handler;

import review.ReviewManager;

public final class RatingConfig {
    public Handler handler;
    public ReviewManager reviewManager;

    public RatingConfig(int kind, int unused) {
    }
}
