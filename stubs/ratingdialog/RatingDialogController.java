// Stand-in for the rating-dialog library (awesome-app-rating): DialogOptions.
package ratingdialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ratingmodel.RatingEmailHandler;
import ratingmodel.RatingThreshold;

public final class RatingDialogController {
    public RatingEmailHandler mailSettings;
    public RatingThreshold ratingThreshold = RatingThreshold.THREE;
    public boolean useGoogleInAppReview;
    public Function1<? super Boolean, Unit> reviewCompleteListener;
}
