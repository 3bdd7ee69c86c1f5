/*
 * Drives TextTranslateActivity under Robolectric the way a user reaches it: each test resets the
 * user state, launches MainActivity, clicks its text_translate card and builds the activity from
 * the intent that click started. Translations come from TranslationServer, started once for the
 * class. Tests add endpoint paths to its unavailable set to push the screen through its chain of
 * services. AppState is static, so the teardown clears that set and swaps the pair back whenever a
 * test left Turkmen as the source. Clicks go through a helper that waits on the progress bar, so
 * translation results are read only once they are on screen.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.translate.AppState;
import app.translate.HistoryItem;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import server.TranslationServer;

/** The text screen, opened from the main screen's card, translating through the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TextTranslateTest {
    /**
     * Rebuilt before every test, so no view state carries from one test to the next.
     */
    private TextTranslateActivity activity;

    /**
     * Runs once per class; the static unavailable set it exposes is cleared after each test
     * instead.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TranslationServer.start();
    }

    @Before
    public void openFromMainScreen() {
        // Resets AppState before launching, so the screen opens on the Korean source pair whatever
        // an earlier test changed.
        AppLauncher.newUserState();
        MainActivity main = AppLauncher.launch();
        main.findViewById(R.id.text_translate).performClick();
        // The card click only records the intent; building the activity from it runs the screen
        // with whatever extras the main screen put there.
        Intent intent = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(TextTranslateActivity.class, intent).setup().get();
    }

    @After
    public void restore() throws InterruptedException {
        TranslationServer.unavailable.clear();
        // Only the swap test leaves Turkmen as the source, and swapping unconditionally would
        // reverse a clean pair. click is used so the translation that swap starts has finished
        // before the next test.
        if (!AppState.sourceLanguageCode.equals("ko")) {
            click(R.id.swap);
        }
    }

    private void type(String text) {
        ((EditText) activity.findViewById(R.id.source_text)).setText(text);
    }

    private String target() {
        return ((TextView) activity.findViewById(R.id.target_text)).getText().toString();
    }

    /**
     * Clicks a view with no earlier snackbar in the way, then lets the translation thread finish and
     * its message reach the screen.
     */
    private void click(int id) throws InterruptedException {
        // Without forgetting earlier snackbars, assertMessage could match one left by a previous
        // click and pass on a stale message.
        AppLauncher.forgetSnackbars();
        activity.findViewById(id).performClick();
        // The condition is the progress bar leaving VISIBLE, the signal the screen gives when a
        // translation ends; 60000 ms bounds the wait.
        AppLauncher.waitFor(60000, () -> activity.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
    }

    private void assertMessage(int resId) {
        // Searches the whole decor view for the string, where a snackbar's text ends up.
        assertTrue(ChatScreens.shows(activity.getWindow().getDecorView(), activity.getString(resId)));
    }

    @Test
    public void translatesTypedTextAndSavesItToHistory() throws Exception {
        type("안녕하세요 친구");
        click(R.id.translate);
        assertEquals("salam dost", target());
        // GONE rather than INVISIBLE: the bar is taken out of the layout once the result is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        // The history screen is built before reading AppState.historyItems, and index 0 is taken
        // as the item just translated.
        shadowOf(activity).clickMenuItem(R.id.action_history);
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextHistoryListActivity.class.getName(), history.getComponent().getClassName());
        Robolectric.buildActivity(TextHistoryListActivity.class, history).setup();
        HistoryItem saved = AppState.historyItems.get(0);
        assertEquals("안녕하세요 친구", saved.sourceText);
        assertEquals("salam dost", saved.targetText);
        // The source language is kept by display name but the target by code: Korean, yet tk.
        assertEquals("Korean", saved.sourceLanguage);
        assertEquals("tk", saved.targetLanguageCode);
    }

    @Test
    public void blankInputAndNoConnectionAreReported() throws Exception {
        // Spaces alone count as blank input: the screen reports enter_text and leaves the target
        // empty rather than translating.
        type("   ");
        click(R.id.translate);
        assertMessage(R.string.enter_text);
        assertEquals("", target());

        type("물");
        // Both contexts are disconnected, so the check reports no network whichever context the
        // screen asks.
        for (Context context : new Context[] {activity, activity.getApplicationContext()}) {
            ChatScreens.disconnect(context);
        }
        click(R.id.translate);
        assertMessage(R.string.check_internet);
        assertEquals("", target());
    }

    @Test
    public void fallsBackServiceByServiceAndReportsWhenAllFail() throws Exception {
        type("물");
        // The set only grows through this test: one, two, then all three paths are down. Each of
        // the first two steps still gets a translation from a remaining service.
        TranslationServer.unavailable.add("/translate_a/single");
        click(R.id.translate);
        assertEquals("suw", target());

        type("빵");
        TranslationServer.unavailable.add("/translate_a/t");
        click(R.id.translate);
        assertEquals("çörek", target());

        type("집");
        // With every path down, the target view itself holds the language_not text.
        TranslationServer.unavailable.add("/api/get");
        click(R.id.translate);
        assertEquals(activity.getString(R.string.language_not), target());
    }

    @Test
    public void pasteTranslatesAtOnceAndEmptyClipboardAsksToCopy() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A cleared clipboard makes the paste card ask for text to copy instead of filling the
        // source.
        clipboard.clearPrimaryClip();
        click(R.id.card_past);
        assertMessage(R.string.please_copy_text);

        // With text on the clipboard, the paste card fills the source and translates at once with
        // no translate click, and click waits for that translation.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "사과"));
        click(R.id.card_past);
        assertEquals("사과", ((EditText) activity.findViewById(R.id.source_text)).getText().toString());
        assertEquals("alma", target());
    }

    @Test
    public void copyShareAndClear() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying before anything is translated reports no_text_copy.
        click(R.id.card_copy);
        assertMessage(R.string.no_text_copy);

        type("고양이");
        click(R.id.translate);
        click(R.id.card_copy);
        // The copied text is the translation, not the Korean source.
        assertEquals("pişik", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertMessage(R.string.text_copied);

        click(R.id.card_share);
        // Share opens a chooser that wraps an ACTION_SEND intent carrying the translation as
        // EXTRA_TEXT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("pişik", share.getStringExtra(Intent.EXTRA_TEXT));

        // Clear empties both the source and the target.
        click(R.id.card_clear);
        assertEquals("", ((EditText) activity.findViewById(R.id.source_text)).getText().toString());
        assertEquals("", target());
    }

    @Test
    public void swapExchangesTheWholePairAndTranslatesAgain() throws Exception {
        // Right after the swap, the typed Turkmen text is translated again in the new direction
        // with no translate click. Names, codes and speech codes all move together.
        type("salam");
        click(R.id.swap);
        assertEquals("Turkmen", ((TextView) activity.findViewById(R.id.source_language)).getText().toString());
        assertEquals("Korean", ((TextView) activity.findViewById(R.id.target_language)).getText().toString());
        assertEquals("tk", AppState.sourceLanguageCode);
        assertEquals("ko", AppState.targetLanguageCode);
        assertEquals("tk-TM", AppState.sourceSpeechCode);
        assertEquals("ko-KR", AppState.targetSpeechCode);
        assertEquals("안녕", target());
    }

    @Test
    public void speaksSourceAndTargetInTheirLanguages() throws Exception {
        // Robolectric's TextToSpeech shadow treats a locale as unavailable unless it is added
        // here.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ko"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("tk"));
        type("친구");
        click(R.id.translate);

        click(R.id.card_source_speak);
        ShadowTextToSpeech source = shadowOf(activity.mSourceTts);
        // The shadow does not run the init listener itself. Calling onInit with SUCCESS is what
        // makes the screen set the language and speak, so the assertions must follow it.
        source.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("친구", source.getLastSpokenText());
        assertEquals("ko", source.getCurrentLanguage().getLanguage());

        click(R.id.card_target_spear);
        ShadowTextToSpeech target = shadowOf(activity.mTargetTts);
        target.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("dost", target.getLastSpokenText());
        assertEquals("tk", target.getCurrentLanguage().getLanguage());

        // Tapped again, each card shuts its earlier engine down before it makes a new one.
        click(R.id.card_source_speak);
        // The shadows captured above still refer to the first engines, which is what lets their
        // shutdown be checked once mSourceTts and mTargetTts are replaced.
        click(R.id.card_target_spear);
        assertTrue(source.isShutdown());
        assertTrue(target.isShutdown());
    }

    @Test
    public void upAndBackReturnToTheMainScreen() {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
        // Comparing the whole flag word means CLEAR_TOP is the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, up.getFlags());

        // Back also starts MainActivity rather than only finishing; its flags are not checked
        // here.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
    }

    @Test
    public void interstitialIsPreloadedAtTheSeventhActionAndShownAtTheEighth() throws Exception {
        // Starting the counter at 6: the first clear makes 7 with no ad held yet, and the second
        // makes 8 with an ad held. The third wraps the counter to 1 and the ad is released.
        AppState.actionCount = 6;
        click(R.id.card_clear);
        assertNull(activity.interstitialAd);
        click(R.id.card_clear);
        assertEquals(8, AppState.actionCount);
        assertNotNull(activity.interstitialAd);
        click(R.id.card_clear);
        assertEquals(1, AppState.actionCount);
        assertNull(activity.interstitialAd);
    }
}
