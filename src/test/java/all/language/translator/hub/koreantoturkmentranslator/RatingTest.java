/*
 * Robolectric tests of the rating prompt. launchedBefore seeds the "awesome_app_rate" preferences
 * with a launch count and an age in days, and resets the dialog and log shadows. Each later start
 * of MainActivity then decides afresh whether to show the rating dialog, request the in-app review
 * or do nothing. From the rate-us card the dialog shows at once, and three stars already lead to
 * the review; at start, four stars lead to the review and three start a feedback mail. A review
 * counts as requested when "requestInAppReview" is logged under "PlayCore".
 */
package all.language.translator.hub.koreantoturkmentranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Rate us: the card's dialog, the start's launch and day conditions, and the rating threshold. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {
    private static final long DAY = DateUtils.DAY_IN_MILLIS;

    /** The stored counts of an app launched {@code launches} times, first {@code days} days ago. */
    private static void launchedBefore(int launches, int days) {
        // clear() drops keys left by an earlier launch in the same test, and commit writes
        // synchronously so the next start reads the new values. Multiplying by the long DAY widens
        // days, so 3 days backdates the timestamp by 259,200,000 ms.
        RuntimeEnvironment.getApplication().getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE).edit().clear()
            .putInt("launch_times", launches).putLong("remind_timestamp", System.currentTimeMillis() - days * DAY)
            .commit();
        // With the shadows reset, getLatestDialog is null unless this launch shows a dialog, and
        // the log holds only this launch's lines.
        ShadowDialog.reset();
        ShadowLog.clear();
    }

    private static boolean reviewRequested() {
        return AppLauncher.logged("PlayCore", "requestInAppReview");
    }

    /** The showing rating dialog's bar. */
    private static RatingBar ratingBar() {
        return (RatingBar) ((ViewGroup) ((ShadowAlertDialog) shadowOf(ShadowDialog.getLatestDialog())).getView()).getChildAt(0);
    }

    private static Intent submit(MainActivity main) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppLauncher.idle();
        // Null when nothing is started, as on the in-app review path.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Rates in the showing rating dialog and submits; returns the screen started then, if any. */
    private static Intent rate(MainActivity main, int stars) {
        ratingBar().setRating(stars);
        return submit(main);
    }

    private static MainActivity startMain() {
        // Starts MainActivity directly, without the splash that AppLauncher.launch runs first, so
        // the screen can be started again within one test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.idle();
        return main;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a 720x1280 window
    public void theCardShowsTheRatingDialogNowAndARatingAtThreeGoesToInAppReview() {
        MainActivity main = AppLauncher.launch();
        assertNull(ShadowDialog.getLatestDialog());
        main.findViewById(R.id.rate_us).performClick();
        assertNull(rate(main, 3));
        assertTrue(reviewRequested());
        // Five stars drawn: a tap on the middle of the fifth rates five.
        ShadowLog.clear();
        main.findViewById(R.id.rate_us).performClick();
        AppLauncher.idle();
        RatingBar bar = ratingBar();
        // The left padding plus four and a half star widths lands in the middle of the fifth star.
        // The window size from the qualifiers gives the bar a real layout to hit.
        float x = bar.getPaddingLeft() + 4.5f * bar.getProgressDrawable().getIntrinsicWidth();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, bar.getHeight() / 2f, 0));
        }
        assertEquals(5f, bar.getRating(), 0f);
        assertNull(submit(main));
        assertTrue(reviewRequested());
    }

    @Test
    public void atStartTheRatingDialogShowsOnlyWhenLaunchAndDayConditionsAreMet() {
        // Two launches ten days back, and five launches one day back, both leave the start quiet.
        launchedBefore(2, 10);
        AppLauncher.launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(reviewRequested());
        launchedBefore(5, 1);
        startMain();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(reviewRequested());
        // The fifth launch, three days on: the rating dialog.
        launchedBefore(3, 3);
        startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(reviewRequested());
        // The fifth launch for the in-app review, two days on: Google's review flow instead of the dialog.
        launchedBefore(4, 2);
        startMain();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(reviewRequested());
        assertTrue(AppLauncher.logged("awesome_app_rating", "In-app review completed"));
    }

    @Test
    public void atStartARatingOfFourGoesToReviewAndThreeToTheFeedbackMail() {
        // Each case reseeds the same counts so that the dialog shows again at this start.
        launchedBefore(3, 3);
        MainActivity main = startMain();
        assertNull(rate(main, 4));
        assertTrue(reviewRequested());
        launchedBefore(3, 3);
        main = startMain();
        Intent mail = rate(main, 3);
        assertFalse(reviewRequested());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + main.getString(R.string.email), mail.getDataString());
    }
}
