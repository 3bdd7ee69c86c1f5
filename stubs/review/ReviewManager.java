// Stand-in for the rating-dialog library (awesome-app-rating): its holder of the real Play review manager.
package review;

import android.content.Context;

import com.google.android.play.core.review.ReviewManagerFactory;

public final class ReviewManager {
    public final com.google.android.play.core.review.ReviewManager manager;

    public ReviewManager(Context context) {
        this.manager = ReviewManagerFactory.create(context);
    }
}
