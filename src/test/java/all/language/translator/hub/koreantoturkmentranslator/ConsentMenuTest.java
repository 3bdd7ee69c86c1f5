/*
 * Checks how consent state shapes start-up and the main screen's options menu under Robolectric.
 * Each test sets the privacy-options status on the application's consent information, launches
 * MainActivity, and idles so posted work finishes before it reads menus, popups, dialogs or
 * toasts. Popups come from Robolectric's record of the latest popup window and dialogs from
 * ShadowDialog. The @After hook puts the status back to NOT_REQUIRED so no test inherits another's
 * setting.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.android.gms.ads.MobileAds;

import consent.UserMessagingPlatform;
import consentrequest.ConsentStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Consent at start, the "more" item while privacy options are required, its popup and the history item. */
@RunWith(RobolectricTestRunner.class)
public class ConsentMenuTest {
    /**
     * The status is set on the consent information obtained for the application, so any screen
     * built later in the same test reads it.
     */
    private static void privacyOptions(ConsentStatus status) {
        UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication()).setPrivacyOptionsStatus(status);
    }

    /**
     * Runs after every test, pass or fail; without it a REQUIRED status would leak into the next
     * test's menu.
     */
    @After
    public void notRequired() {
        privacyOptions(ConsentStatus.NOT_REQUIRED);
    }

    /**
     * Returns the popup window most recently shown for the application, or null when none was
     * shown.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void theConsentRequestCompletesAndStartsAdsOnce() {
        // Zeroes the static counter so the final assertion counts only this launch.
        MobileAds.initializeCalls = 0;
        MainActivity main = AppLauncher.launch();
        // Consent completion and ad start-up run as posted work, so the checks must wait for the
        // looper to drain.
        AppLauncher.idle();
        assertTrue(main.consentManager.consentInformation.a());
        assertTrue(main.adsInitialized.get());
        // Exactly one initialization, so a second start would fail here.
        assertEquals(1, MobileAds.initializeCalls);
    }

    @Test
    public void moreIsShownOnlyWhilePrivacyOptionsAreRequired() {
        MainActivity main = AppLauncher.launch();
        AppLauncher.idle();
        Menu menu = shadowOf(main).getOptionsMenu();
        assertFalse(menu.findItem(R.id.action_more).isVisible());
        assertTrue(menu.findItem(R.id.action_history).isVisible());
        // The status changes after the first menu is built, so a new activity is created to read
        // it.
        privacyOptions(ConsentStatus.REQUIRED);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.idle();
        assertTrue(shadowOf(again).getOptionsMenu().findItem(R.id.action_more).isVisible());
    }

    @Test
    public void morePopupOpensThePrivacyOptionsFormAndItsErrorIsToasted() {
        privacyOptions(ConsentStatus.REQUIRED);
        MainActivity main = AppLauncher.launch();
        AppLauncher.idle();
        // Clicking the more item opens a popup list instead of starting a screen.
        main.findViewById(R.id.action_more).performClick();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        ListView items = (ListView) popup.getContentView();
        assertEquals(1, items.getCount());
        items.performItemClick(items.getChildAt(0), 0, 0);
        AppLauncher.idle();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        ((AlertDialog) form).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppLauncher.idle();
        assertFalse(form.isShowing());
        assertNull(ShadowToast.getLatestToast());
        // Once the form is no longer required, showing it reports an error, which is toasted.
        privacyOptions(ConsentStatus.NOT_REQUIRED);
        // Each click is followed by a fresh read of the latest popup, so the list below belongs to
        // this click.
        main.findViewById(R.id.action_more).performClick();
        ListView again = (ListView) latestPopup().getContentView();
        again.performItemClick(again.getChildAt(0), 0, 0);
        AppLauncher.idle();
        assertEquals("Privacy options form is not required.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyOpensTheHistoryListWithoutAPopup() {
        MainActivity main = AppLauncher.launch();
        AppLauncher.idle();
        // The history item starts TextHistoryListActivity directly; the null popup below shows no
        // menu list opened on the way.
        main.findViewById(R.id.action_history).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TextHistoryListActivity.class.getName(), next.getComponent().getClassName());
        assertNull(latestPopup());
    }
}
