/*
 * Checks the translation history list and its detail screen under Robolectric, reaching them the
 * way a user does. Rows are written to the translator table through AdManager, or by a real
 * translation after server.TranslationServer starts, and then read through
 * TextHistoryListActivity. Its RecyclerView is measured and laid out by hand so row views exist.
 * Dialogs are fetched after idling the looper. Delete dialogs are checked for their icon, the
 * native ad view and the hidden banners. AppState fields and remote config values are static, so
 * the @After hook resets them for later tests.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerAdView;
import app.translate.AdManager;
import app.translate.AppState;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/** The history list and detail screens, reached as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @After
    public void reset() {
        // The action counter goes back to 1 and the cached history list is dropped, so no test
        // starts from another's counts or rows.
        AppState.actionCount = 1;
        AppState.historyItems = null;
        for (String key : new String[] {"app_list_topbanner_tag", "app_list_bottombanner_tag",
                "app_list_topbanner_tapdown_tag", "app_topbanner_tag", "app_bottombanner_tag",
                "app_bottombanner_tapdown_tag"}) {
            // Overwrites the six banner keys that the banner test sets.
            config.RemoteConfig.getInstance().setValue(key, "");
        }
    }

    /** Saves a row the way the translate screens do (MessageHandler: prepareAd, saveTranslation, close). */
    static void save(String source, String target, String sourceName, String targetName, String sourceCode,
            String targetCode) throws InterruptedException {
        // A separate AdManager on the application context writes the row. prepareAd comes before
        // saveTranslation, the same order the translate screens use.
        AdManager adManager = new AdManager(RuntimeEnvironment.getApplication());
        adManager.prepareAd();
        adManager.saveTranslation(source, target, sourceName, targetName, sourceCode, targetCode);
        // Closes the connection this helper used once the row is written.
        adManager.database.close();
        // created_at has whole seconds; the next save must be newer.
        Thread.sleep(1100);
    }

    /**
     * Measures the list at exactly 720 by 1280 pixels and lays it out at that size so the
     * RecyclerView binds and attaches row views; getChildAt then returns rows top to bottom. Call
     * it again after the data changes to get the new rows.
     */
    static RecyclerView rows(TextHistoryListActivity list) {
        RecyclerView rows = list.findViewById(R.id.history_list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        return rows;
    }

    /**
     * Casts the found view to TextView; a wrong id fails the test with an exception rather than an
     * assertion.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Builds the list screen with no intent and takes it through create, start and resume.
     */
    static TextHistoryListActivity openList() {
        return Robolectric.buildActivity(TextHistoryListActivity.class).setup().get();
    }

    /**
     * Idles first so a dialog shown from posted work is recorded before the latest dialog is
     * fetched.
     */
    static AlertDialog latestDialog() {
        AppLauncher.idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The alert icon and the native ad stand-in inside the custom view, with the banners hidden. */
    static void assertDeleteDialog(AlertDialog dialog, TextHistoryListActivity list) {
        assertTrue(dialog.isShowing());
        // The icon the dialog carries (the delete-all dialog has no title, so Android keeps it hidden there).
        Object controller = ReflectionHelpers.getField(dialog, "mAlert");
        // The dialog's private mAlert controller keeps the icon id given to the builder, so
        // reflection checks the icon even where no icon view is shown.
        assertEquals(R.drawable.alert, (int) ReflectionHelpers.getField(controller, "mIconId"));
        FrameLayout placeholder = dialog.findViewById(R.id.fl_adplaceholder);
        // The placeholder's first child must already be a NativeAdView when the dialog is open.
        assertTrue(placeholder.getChildAt(0) instanceof NativeAdView);
        // Both banner containers stay hidden for as long as a delete dialog is open.
        assertEquals(View.GONE, list.adTopViewContainer.getVisibility());
        assertEquals(View.GONE, list.adViewContainer.getVisibility());
    }

    /**
     * Counts rows straight from SQLite, apart from the list adapter; open() comes before the
     * query, and the finally block closes the connection even if the query throws.
     */
    static int rowCount() {
        AdManager adManager = new AdManager(RuntimeEnvironment.getApplication());
        adManager.open();
        try (Cursor c = adManager.database.rawQuery("select count(*) from translator", null)) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            adManager.database.close();
        }
    }

    @Test
    public void translationShowsInHistoryNewestFirstAndListReloadsOnReturn() throws Exception {
        // The translation screen fetches its result from this server, so it must be running before
        // the tap.
        server.TranslationServer.start();
        MainActivity main = AppLauncher.launch();
        main.findViewById(R.id.text_translate).performClick();
        TextTranslateActivity translate = Robolectric.buildActivity(TextTranslateActivity.class,
            shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) translate.findViewById(R.id.source_text)).setText("안녕하세요");
        translate.findViewById(R.id.translate).performClick();
        ProgressBar progress = translate.findViewById(R.id.progressBar);
        // Translation runs off the main thread; this waits up to 10 seconds for the progress bar
        // to stop being VISIBLE.
        AppLauncher.waitFor(10000, () -> progress.getVisibility() != View.VISIBLE);
        shadowOf(translate).clickMenuItem(R.id.action_history);
        // The list is built from the intent the history menu item started, so the flow matches a
        // user's path.
        ActivityController<TextHistoryListActivity> controller = Robolectric.buildActivity(
            TextHistoryListActivity.class, shadowOf(translate).getNextStartedActivity()).setup();
        TextHistoryListActivity list = controller.get();
        // The list shows the newest row first, so index 0 is the translation just made.
        View row = rows(list).getChildAt(0);
        assertEquals("안녕하세요", text(row, R.id.source_text));
        assertEquals("salam", text(row, R.id.target_text));
        // The language cell joins the two language names with " --> ".
        assertEquals("Korean --> Turkmen", text(row, R.id.lang));
        // created_at must look like yyyy-MM-dd HH:mm:ss, e.g. 2000-01-31 12:05:09.
        assertTrue(text(row, R.id.created_at).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(View.GONE, list.findViewById(R.id.tvHistory).getVisibility());

        // The first row came from the screen, not from save, so this sleep puts the next row's
        // whole-second created_at later.
        Thread.sleep(1100);
        // The row is saved while the list is stopped. Two rows after restart and resume prove the
        // list reloads on return, because it was built with one row.
        controller.pause().stop();
        save("감사합니다", "sag bol", "Korean", "Turkmen", "ko", "tk");
        controller.restart().resume();
        // Re-laid out so the newly loaded row views are attached.
        RecyclerView rows = rows(list);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("감사합니다", text(rows.getChildAt(0), R.id.source_text));
        assertEquals("안녕하세요", text(rows.getChildAt(1), R.id.source_text));
    }

    @Test
    public void emptyHistoryShowsNoHistoryText() {
        TextHistoryListActivity list = openList();
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvHistory).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.history_list).getVisibility());
        // The empty case hides the list, shows the no-history text, and gives the adapter zero
        // items.
        assertEquals(0, rows(list).getAdapter().getItemCount());
    }

    @Test
    public void rowTapOpensThatEntryWithItsOwnLanguagePair() throws Exception {
        // Two rows in opposite directions. Newest first puts the older Turkmen-to-Korean row at
        // index 1.
        save("salam", "안녕", "Turkmen", "Korean", "tk", "ko");
        save("감사합니다", "sag bol", "Korean", "Turkmen", "ko", "tk");
        TextHistoryListActivity list = openList();
        rows(list).getChildAt(1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(TextHistoryActivity.class.getName(), intent.getComponent().getClassName());
        TextHistoryActivity detail = Robolectric.buildActivity(TextHistoryActivity.class, intent).setup().get();
        assertEquals("salam", detail.sourceText.getText().toString());
        assertEquals("안녕", detail.targetText.getText().toString());
        // The title starts with the pair joined by " ---> " and a space; the rest of the title is
        // not checked.
        assertTrue(detail.toolbar.getTitle().toString().startsWith("Turkmen ---> Korean "));
    }

    @Test
    public void deleteIconAsksThenDeletesThatRowOnly() throws Exception {
        save("하나", "bir", "Korean", "Turkmen", "ko", "tk");
        save("둘", "iki", "Korean", "Turkmen", "ko", "tk");
        save("셋", "üç", "Korean", "Turkmen", "ko", "tk");
        TextHistoryListActivity list = openList();
        // Rows show newest first as 셋, 둘, 하나, so index 1 is the middle row, 둘. Its view is kept to
        // be tapped after deletion.
        View deleted = rows(list).getChildAt(1);
        deleted.findViewById(R.id.delete).performClick();
        AlertDialog dialog = latestDialog();
        assertDeleteDialog(dialog, list);
        // The numeric icon id (2131165310) is the alert drawable, shown beside the title.
        ImageView icon = dialog.findViewById(android.R.id.icon);
        // Checks that the drawable in the icon view was created from the alert resource.
        assertEquals(R.drawable.alert, shadowOf(icon.getDrawable()).getCreatedFromResId());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle();
        assertFalse(dialog.isShowing());
        // Confirming closes the dialog and shows the top banner again.
        assertEquals(View.VISIBLE, list.adTopViewContainer.getVisibility());
        // Both the table and the adapter lose exactly that one row, and the other two keep their
        // newest-first order.
        assertEquals(2, rowCount());
        RecyclerView rows = rows(list);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("셋", text(rows.getChildAt(0), R.id.source_text));
        assertEquals("하나", text(rows.getChildAt(1), R.id.source_text));
        // The removed row's old view, tapped while it has no position, opens nothing.
        deleted.performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void deleteAllAsksThenEmptiesTheTable() throws Exception {
        save("하나", "bir", "Korean", "Turkmen", "ko", "tk");
        save("둘", "iki", "Korean", "Turkmen", "ko", "tk");
        TextHistoryListActivity list = openList();
        // Delete-all is reached through the options menu rather than a row.
        shadowOf(list).clickMenuItem(R.id.action_deleteall);
        AlertDialog dialog = latestDialog();
        assertDeleteDialog(dialog, list);
        // The dialog's message is the delete_all_data string.
        assertEquals(list.getString(R.string.delete_all_data),
            ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle();
        assertFalse(dialog.isShowing());
        // Confirming empties the table and brings back the no-history text.
        assertEquals(0, rowCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvHistory).getVisibility());
    }

    @Test
    public void noClosesEitherDialogKeepsRowsAndShowsBannersAgain() throws Exception {
        save("하나", "bir", "Korean", "Turkmen", "ko", "tk");
        TextHistoryListActivity list = openList();
        rows(list).getChildAt(0).findViewById(R.id.delete).performClick();
        AlertDialog single = latestDialog();
        // The negative button on the single-row dialog closes it and shows both banner containers
        // again.
        single.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppLauncher.idle();
        assertFalse(single.isShowing());
        assertEquals(View.VISIBLE, list.adTopViewContainer.getVisibility());
        assertEquals(View.VISIBLE, list.adViewContainer.getVisibility());

        shadowOf(list).clickMenuItem(R.id.action_deleteall);
        AlertDialog all = latestDialog();
        all.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppLauncher.idle();
        assertFalse(all.isShowing());
        assertEquals(View.VISIBLE, list.adTopViewContainer.getVisibility());
        assertEquals(View.VISIBLE, list.adViewContainer.getVisibility());
        // Neither "no" deleted anything; the one row is still in the table.
        assertEquals(1, rowCount());
    }

    /**
     * Saves one Turkmen-to-Korean row, taps it in a fresh list, and builds the detail screen from
     * the intent that tap started. The save inside adds about a second.
     */
    static TextHistoryActivity openDetail() throws Exception {
        save("salam", "안녕", "Turkmen", "Korean", "tk", "ko");
        TextHistoryListActivity list = openList();
        rows(list).getChildAt(0).performClick();
        return Robolectric.buildActivity(TextHistoryActivity.class, shadowOf(list).getNextStartedActivity())
            .setup().get();
    }

    @Test
    public void detailSpeaksEachTextInTheEntrysLanguageCode() throws Exception {
        // Only tk is registered with the speech shadow at first, so the source can be spoken and
        // the Korean target cannot.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("tk"));
        TextHistoryActivity detail = openDetail();
        detail.findViewById(R.id.card_source_speak).performClick();
        ShadowTextToSpeech source = shadowOf(detail.sourceSpeech);
        // The init callback is run by hand with SUCCESS; the screen sets the language and speaks
        // inside it.
        source.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("tk", source.getCurrentLanguage().getLanguage());
        assertEquals("salam", source.getLastSpokenText());

        // A language the engine lacks is not spoken.
        detail.findViewById(R.id.card_target_spear).performClick();
        // ko has not been registered yet, so the target text is never spoken.
        shadowOf(detail.targetSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertNull(shadowOf(detail.targetSpeech).getLastSpokenText());

        ShadowTextToSpeech.addLanguageAvailability(new Locale("ko"));
        detail.findViewById(R.id.card_target_spear).performClick();
        // The shadow is taken after the tap, from whatever engine targetSpeech holds at that
        // point.
        ShadowTextToSpeech target = shadowOf(detail.targetSpeech);
        target.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("ko", target.getCurrentLanguage().getLanguage());
        assertEquals("안녕", target.getLastSpokenText());
    }

    @Test
    public void detailCopiesSharesAndCountsActions() throws Exception {
        TextHistoryActivity detail = openDetail();
        // Starts the counter partway so the interstitial cycle described below happens within
        // these three taps.
        AppState.actionCount = 6;
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        detail.findViewById(R.id.card_header_copy).performClick();
        // The header copy puts the source text on the clipboard; the card copy below replaces it
        // with the target text.
        assertEquals("salam", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        detail.findViewById(R.id.card_copy).performClick();
        assertEquals("안녕", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The seventh action preloaded an interstitial; the eighth shows it and starts again at 1.
        AppLauncher.idle();
        // The interstitial must be loaded before the share tap.
        assertNotNull(detail.interstitialAd);
        detail.findViewById(R.id.card_share).performClick();
        AppLauncher.idle();
        // Showing the interstitial resets the counter to 1 and clears the screen's ad field.
        assertEquals(1, AppState.actionCount);
        assertNull(detail.interstitialAd);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share goes through a chooser; the wrapped intent carries the target text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("안녕", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upAndBackLeadToTheListThenToTheMainScreen() throws Exception {
        TextHistoryActivity detail = openDetail();
        shadowOf(detail).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(detail).getNextStartedActivity();
        assertEquals(TextHistoryListActivity.class.getName(), up.getComponent().getClassName());
        // The flags must equal FLAG_ACTIVITY_CLEAR_TOP exactly, so any extra flag fails this
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, up.getFlags());
        // Back from the detail screen also starts the list rather than only finishing.
        detail.getOnBackPressedDispatcher().onBackPressed();
        Intent back = shadowOf(detail).getNextStartedActivity();
        assertEquals(TextHistoryListActivity.class.getName(), back.getComponent().getClassName());

        TextHistoryListActivity list = openList();
        list.getOnBackPressedDispatcher().onBackPressed();
        Intent toMain = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // Back from the list starts the main screen with exactly the clear-top flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, toMain.getFlags());
    }

    @Test
    public void bannersLoadInTheListAndTheDetailWhenRemoteConfigSaysCome() throws Exception {
        config.RemoteConfig remote = config.RemoteConfig.getInstance();
        for (String key : new String[] {"app_list_topbanner_tag", "app_list_bottombanner_tag",
                "app_list_topbanner_tapdown_tag", "app_topbanner_tag", "app_bottombanner_tag",
                "app_bottombanner_tapdown_tag"}) {
            // All six banner keys are set to "come" before either screen is built, since they are
            // read when the screens start.
            remote.setValue(key, "come");
        }
        TextHistoryActivity detail = openDetail();
        TextHistoryListActivity list = openList();
        // Lets banner loading posted during start-up run before the containers are inspected.
        AppLauncher.idle();
        // Only the list's top banner and the detail's bottom banner ask for a collapsible banner,
        // at "top" and "bottom"; the other two carry no collapsible value.
        assertBanner(list.adTopViewContainer, "top");
        assertBanner(list.adViewContainer, null);
        assertBanner(detail.adTopViewContainer, null);
        assertBanner(detail.adViewContainer, "bottom");
    }

    /**
     * A shown banner has a visible container whose first child is a BannerAdView with the resource
     * ad unit id, a set size, and the expected collapsible extra in its request payload, or none.
     */
    static void assertBanner(ViewGroup container, String collapsible) {
        assertEquals(View.VISIBLE, container.getVisibility());
        BannerAdView banner = (BannerAdView) container.getChildAt(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ads_bannerid), banner.adUnitId);
        assertNotNull(banner.adSize);
        assertEquals(collapsible, banner.request.payload.getString("collapsible"));
    }

    @Test
    public void savedRowHasTheColumnsTheListReads() {
        AdManager adManager = new AdManager(RuntimeEnvironment.getApplication());
        adManager.prepareAd();
        adManager.saveTranslation("하나", "bir", "Korean", "Turkmen", "ko", "tk");
        try (Cursor c = adManager.database.rawQuery("select * from translator", null)) {
            c.moveToFirst();
            // _id is 1 because this test's table starts empty.
            assertEquals("1", c.getString(c.getColumnIndex("_id")));
            // Joins the seven columns with "|" so one assertion checks them all; fav is stored as
            // 0 for a new row.
            assertEquals("하나|bir|Korean|Turkmen|ko|tk|0", c.getString(c.getColumnIndex("strlang1")) + "|"
                + c.getString(c.getColumnIndex("strlang2")) + "|" + c.getString(c.getColumnIndex("taglang1")) + "|"
                + c.getString(c.getColumnIndex("taglang2")) + "|" + c.getString(c.getColumnIndex("speaklang1")) + "|"
                + c.getString(c.getColumnIndex("speaklang2")) + "|" + c.getString(c.getColumnIndex("fav")));
            assertNotNull(c.getString(c.getColumnIndex("created_at")));
        }
        // Closed by hand because this AdManager was built only for this test.
        adManager.database.close();
    }
}
