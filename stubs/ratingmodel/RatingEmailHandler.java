// Stand-in for the rating-dialog library (awesome-app-rating): MailSettings (the feedback address).
package ratingmodel;

public final class RatingEmailHandler {
    public final String mailAddress;

    public RatingEmailHandler(String mailAddress) {
        this.mailAddress = mailAddress;
    }
}
