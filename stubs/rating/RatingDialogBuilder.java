// Stand-in for the rating-dialog library (awesome-app-rating): AppRating.Builder (conditions, rating dialog, review or mail).
package rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import ratingdialog.RatingDialogController;
import review.ReviewManager;
import util.RatingConfig;

public final class RatingDialogBuilder {
    public final Activity context;
    public final RatingDialogController options = new RatingDialogController();
    public RatingConfig reviewConfig;

    public RatingDialogBuilder(Activity activity) {
        this.context = activity;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
    }

    public void setMinimumDays(int days) {
        prefs().edit().putInt("minimum_days", days).apply();
    }

    /** Counts this launch, then shows the dialog when both the launch count and the days since the first launch are reached. */
    public void showIfMeetsConditions() {
        SharedPreferences prefs = prefs();
        long now = System.currentTimeMillis();
        int launches = prefs.getInt("launch_times", 0) + 1;
        SharedPreferences.Editor editor = prefs.edit().putInt("launch_times", launches);
        if (!prefs.contains("remind_timestamp")) {
            editor.putLong("remind_timestamp", now);
        }
        editor.apply();
        if (prefs.getBoolean("do_not_show_again", false)) {
            return;
        }
        boolean later = prefs.getBoolean("dialog_show_later", false);
        int minLaunches = prefs.getInt(later ? "minimum_launch_times_to_show_again" : "minimum_launch_times", 5);
        int minDays = prefs.getInt(later ? "minimum_days_to_show_again" : "minimum_days", later ? 14 : 3);
        long days = (now - prefs.getLong("remind_timestamp", now)) / DateUtils.DAY_IN_MILLIS;
        if (launches >= minLaunches && days >= minDays) {
            showNow();
        }
    }

    public void showNow() {
        if (options.useGoogleInAppReview) {
            startReview();
            return;
        }
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        LinearLayout row = new LinearLayout(context); // its children keep their wrap-content width: five stars drawn
        row.addView(ratingBar);
        // Only stars and a Submit button; the library's dialog also has rate-later and,
        // optionally, never buttons.
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setView(row)
                .setPositiveButton("Submit", (dialog, which) -> {
                    prefs().edit().putBoolean("do_not_show_again", true).apply();
                    if (ratingBar.getRating() >= options.ratingThreshold.value) {
                        // At or above the threshold this opens Google's in-app review, whereas the
                        // library shows its store-rating dialog, which opens the Play Store.
                        startReview();
                    } else {
                        // Below the threshold this goes straight to mail; the library first shows
                        // its feedback dialog.
                        sendMail();
                    }
                })
                .setOnCancelListener(dialog -> prefs().edit().putBoolean("dialog_show_later", true)
                        .putLong("remind_timestamp", System.currentTimeMillis()).putInt("launch_times", 0).apply())
                .show();
    }

    private void startReview() {
        prefs().edit().putBoolean("do_not_show_again", true).apply();
        ReviewManager holder = reviewConfig != null && reviewConfig.reviewManager != null
                ? reviewConfig.reviewManager : new ReviewManager(context);
        com.google.android.play.core.review.ReviewManager manager = holder.manager;
        manager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                manager.launchReviewFlow(context, request.getResult())
                        .addOnCompleteListener(flow -> reviewComplete(flow.isSuccessful()));
            } else {
                reviewComplete(false);
            }
        });
    }

    private void reviewComplete(boolean successful) {
        if (options.reviewCompleteListener != null) {
            options.reviewCompleteListener.invoke(successful);
        }
    }

    private void sendMail() {
        if (options.mailSettings == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + options.mailSettings.mailAddress));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("awesome_app_rating", "No mail app to send the feedback.", e);
        }
    }
}
