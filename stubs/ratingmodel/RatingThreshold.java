// Stand-in for the rating-dialog library (awesome-app-rating): RatingThreshold.
package ratingmodel;

public enum RatingThreshold {
    THREE(3),
    FOUR(4);

    public final int value;

    RatingThreshold(int value) {
        this.value = value;
    }
}
