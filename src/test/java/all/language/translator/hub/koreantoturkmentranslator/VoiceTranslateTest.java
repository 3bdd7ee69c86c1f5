/*
 * Exercises VoiceTranslateActivity as a user reaches it from the main screen's voice_translate
 * card. Before each test the server is started and the shared state restored; open then builds the
 * screen and pins the action counter to 1, so ad counts start from a known value. speak answers
 * the microphone's recognizer request with a chosen result code and intent, after which
 * awaitTranslation waits for the translation thread's result. Saved history is read straight from
 * the translator table in translator.db rather than through any screen.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import app.translate.AppState;

import config.RemoteConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import server.TranslationServer;

/** The voice translate screen, opened from the main screen's card, used as a user uses it. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTranslateTest {
    @Before
    public void startServer() throws Exception {
        // Here the server is started before every test, and restore runs first as well, so even
        // the first test begins from the reset state.
        TranslationServer.start();
        restore();
    }

    /** Every service answering, the default Korean-Turkmen pair and counter, for each test and after it. */
    @After
    public void restore() {
        TranslationServer.unavailable.clear();
        AppLauncher.newUserState();
    }

    private VoiceTranslateActivity open() {
        MainActivity main = AppLauncher.launch();
        main.findViewById(R.id.voice_translate).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Checks that the card really targets the voice screen before building it from that
        // intent.
        assertEquals(VoiceTranslateActivity.class.getName(), intent.getComponent().getClassName());
        VoiceTranslateActivity voice = Robolectric.buildActivity(VoiceTranslateActivity.class, intent).setup().get();
        // Set after setup, so whatever the launch and screen creation counted is discarded; tests
        // that trace the counter start from 1.
        AppState.actionCount = 1;
        return voice;
    }

    /** Waits for the translation thread's message and lets the main looper handle it. */
    private static void awaitTranslation(VoiceTranslateActivity voice) throws InterruptedException {
        // 5000 ms bounds the wait; the assert below fails if the bar only became INVISIBLE.
        AppLauncher.waitFor(5000, () -> voice.progressBar.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, voice.progressBar.getVisibility());
    }

    private static Intent recognizerAnswer(String text) {
        // A single recognizer result, placed under EXTRA_RESULTS where the screen reads it.
        return new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(text)));
    }

    /** Taps the mic and answers as the recognizer does; returns the recognizer's request. */
    private static Intent speak(VoiceTranslateActivity voice, int resultCode, Intent answer) {
        voice.findViewById(R.id.card_mic).performClick();
        // The mic starts the recognizer for a result, and receiveResult hands the answer straight
        // to the screen, so the source is already filled when speak returns.
        Intent request = shadowOf(voice).getNextStartedActivityForResult().intent;
        shadowOf(voice).receiveResult(request, resultCode, answer);
        return request;
    }

    private static boolean snackbarShows(Activity activity, int stringId) {
        // Idling first lets a snackbar posted to the main looper reach the view tree before it is
        // searched.
        AppLauncher.idle();
        return ChatScreens.shows(activity.getWindow().getDecorView(), activity.getString(stringId));
    }

    private static String[] lastHistoryRow(Context context) {
        // Opened directly on the app's database file; the newest row by _id is taken as the last
        // saved translation.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("translator.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try (Cursor c = db.rawQuery("SELECT strlang1, strlang2, taglang1, taglang2 FROM translator ORDER BY _id DESC LIMIT 1", null)) {
            // An empty table fails here instead of returning nulls.
            assertTrue(c.moveToFirst());
            return new String[] {c.getString(0), c.getString(1), c.getString(2), c.getString(3)};
        } finally {
            // The cursor closes first through try-with-resources, then the database in finally.
            db.close();
        }
    }

    @Test
    public void spokenTextFillsSourceIsTranslatedShownAndSaved() throws Exception {
        VoiceTranslateActivity voice = open();
        Intent request = speak(voice, Activity.RESULT_OK, recognizerAnswer("안녕하세요 친구"));
        // The request asks for free-form speech in ko-KR with the app's prompt.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        assertEquals("ko-KR", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals(voice.getString(R.string.speech_prompt), request.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
        // The heard text is in the source before the translation finishes.
        assertEquals("안녕하세요 친구", voice.sourceText.getText().toString());
        awaitTranslation(voice);
        assertEquals("salam dost", voice.targetText.getText().toString());
        // The row stores the source text, the translation and both language names, not codes.
        assertEquals(Arrays.asList("안녕하세요 친구", "salam dost", "Korean", "Turkmen"), Arrays.asList(lastHistoryRow(voice)));
    }

    @Test
    public void cancelledRecognitionChangesNothing() {
        VoiceTranslateActivity voice = open();
        voice.sourceText.setText("물");
        // Cancel carries no data: the typed source, the empty target and the hidden bar all stay
        // as they were.
        speak(voice, Activity.RESULT_CANCELED, null);
        AppLauncher.idle();
        assertEquals("물", voice.sourceText.getText().toString());
        assertEquals("", voice.targetText.getText().toString());
        assertEquals(View.GONE, voice.progressBar.getVisibility());
    }

    @Test
    public void offlineSpeechAndTranslateSayCheckInternet() {
        VoiceTranslateActivity voice = open();
        // Offline, a speech result still fills the source, but the translation is refused.
        ChatScreens.disconnect(voice);
        speak(voice, Activity.RESULT_OK, recognizerAnswer("물"));
        assertEquals("물", voice.sourceText.getText().toString());
        // After speech the notice comes as a Toast and no snackbar is shown; the translate button
        // gives the same text as a snackbar.
        assertEquals(voice.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, voice.progressBar.getVisibility());
        assertFalse(snackbarShows(voice, R.string.check_internet));
        voice.findViewById(R.id.translate).performClick();
        assertTrue(snackbarShows(voice, R.string.check_internet));
        assertEquals("", voice.targetText.getText().toString());
    }

    @Test
    public void translateButtonTranslatesTypedTextOrSaysWhy() throws Exception {
        VoiceTranslateActivity voice = open();
        voice.findViewById(R.id.translate).performClick();
        // An empty source gets enter_text and no translation.
        assertTrue(snackbarShows(voice, R.string.enter_text));
        voice.sourceText.setText("  고양이  ");
        voice.findViewById(R.id.translate).performClick();
        awaitTranslation(voice);
        assertEquals("pişik", voice.targetText.getText().toString());
        // The padded input is trimmed before translating and saving, so the row holds the word
        // without spaces.
        assertEquals("고양이", lastHistoryRow(voice)[0]);
        // Every service down: the failure text, nothing shown as a translation.
        TranslationServer.unavailable.addAll(Arrays.asList("/translate_a/single", "/translate_a/t", "/api/get"));
        voice.sourceText.setText("물");
        voice.findViewById(R.id.translate).performClick();
        awaitTranslation(voice);
        assertEquals(voice.getString(R.string.language_not), voice.targetText.getText().toString());
    }

    @Test
    public void speaksTheTargetInTheTargetLanguage() throws Exception {
        VoiceTranslateActivity voice = open();
        speak(voice, Activity.RESULT_OK, recognizerAnswer("사과"));
        awaitTranslation(voice);
        ShadowTextToSpeech.addLanguageAvailability(new Locale("tk"));
        voice.findViewById(R.id.card_target_spear).performClick();
        // Read after the click, so the assertion below shows the counter moving in the init
        // callback rather than on the tap.
        int count = AppState.actionCount;
        ShadowTextToSpeech tts = shadowOf(voice.textToSpeech);
        // Calling onInit with SUCCESS is what sets the locale and speaks the translation.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("alma", tts.getLastSpokenText());
        // Locale equality shows the engine is set to the bare tk language, with no country.
        assertEquals(new Locale("tk"), tts.getCurrentLanguage());
        assertEquals(count + 1, AppState.actionCount);
    }

    @Test
    public void copiesSharesAndClearsTheTranslation() throws Exception {
        VoiceTranslateActivity voice = open();
        voice.findViewById(R.id.card_copy).performClick();
        assertTrue(snackbarShows(voice, R.string.no_text_copy));
        speak(voice, Activity.RESULT_OK, recognizerAnswer("책"));
        awaitTranslation(voice);
        // Earlier snackbars are forgotten before the copy, so the text_copied check looks only at
        // what this copy produced.
        AppLauncher.forgetSnackbars();
        voice.findViewById(R.id.card_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) voice.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard receives the translation.
        assertEquals("kitap", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(snackbarShows(voice, R.string.text_copied));

        voice.findViewById(R.id.card_share).performClick();
        // Share opens a chooser wrapping an ACTION_SEND intent that carries the translation as
        // EXTRA_TEXT.
        Intent chooser = shadowOf(voice).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("kitap", share.getStringExtra(Intent.EXTRA_TEXT));

        // Clear empties both fields.
        voice.findViewById(R.id.card_clear).performClick();
        assertEquals("", voice.sourceText.getText().toString());
        assertEquals("", voice.targetText.getText().toString());
    }

    @Test
    public void swapTurnsThePairAndTranslatesTheSourceAgain() throws Exception {
        VoiceTranslateActivity voice = open();
        voice.sourceText.setText("dost");
        // Swap with text in the source translates it again at once, now from Turkmen to Korean.
        voice.findViewById(R.id.swap).performClick();
        assertEquals("Turkmen", ((TextView) voice.findViewById(R.id.source_language)).getText().toString());
        assertEquals("Korean", ((TextView) voice.findViewById(R.id.target_language)).getText().toString());
        awaitTranslation(voice);
        assertEquals("친구", voice.targetText.getText().toString());
        // The recognizer now listens for the new source language.
        Intent request = speak(voice, Activity.RESULT_OK, recognizerAnswer("kitap"));
        // The recognizer follows the swap and asks for tk-TM.
        assertEquals("tk-TM", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        awaitTranslation(voice);
        assertEquals("책", voice.targetText.getText().toString());
        // The language names in the saved row are swapped too.
        assertEquals(Arrays.asList("kitap", "책", "Turkmen", "Korean"), Arrays.asList(lastHistoryRow(voice)));
    }

    @Test
    public void historyMenuUpAndBackLeaveTheScreen() {
        VoiceTranslateActivity voice = open();
        shadowOf(voice).clickMenuItem(R.id.action_history);
        Intent history = shadowOf(voice).getNextStartedActivity();
        assertEquals(TextHistoryListActivity.class.getName(), history.getComponent().getClassName());
        // The history screen is opened with CLEAR_TOP.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, history.getFlags());

        shadowOf(voice).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(voice).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, up.getFlags());

        voice.getOnBackPressedDispatcher().onBackPressed();
        Intent back = shadowOf(voice).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Opening history, up and back each count one action: 1 from open plus 3 gives 4.
        assertEquals(4, AppState.actionCount);
    }

    @Test
    public void interstitialIsLoadedAtTheSeventhActionAndShownAtTheEighth() {
        VoiceTranslateActivity voice = open();
        // Six clears take the counter from 1 to 7 with no ad held yet.
        for (int i = 1; i < 7; i++) {
            voice.findViewById(R.id.card_clear).performClick();
        }
        AppLauncher.idle();
        assertNull(voice.interstitialAd);
        voice.findViewById(R.id.card_clear).performClick();
        AppLauncher.idle();
        // The eighth action holds an ad for the interstitial unit id.
        assertNotNull(voice.interstitialAd);
        assertEquals(voice.getString(R.string.ads_interid), voice.interstitialAd.adUnitId);
        assertEquals(8, AppState.actionCount);
        voice.findViewById(R.id.card_clear).performClick();
        // The ninth action wraps the counter to 1.
        assertEquals(1, AppState.actionCount);
        AppLauncher.idle();
        // Shown and dismissed: the ad is used up.
        assertNull(voice.interstitialAd);
    }

    @Test
    public void bannerFollowsTheRemoteTopBannerTag() {
        // Without the remote tag, the top banner container is GONE, yet a banner view with the
        // banner unit id is still made.
        VoiceTranslateActivity hidden = open();
        assertEquals(View.GONE, hidden.adTopViewContainer.getVisibility());
        assertEquals(hidden.getString(R.string.ads_bannerid), hidden.bannerAdView.adUnitId);

        // RemoteConfig is a shared instance, so the tag set here is reset in finally even when an
        // assertion fails.
        RemoteConfig.getInstance().setValue("app_single_topbanner_tag", "come");
        try {
            VoiceTranslateActivity shown = open();
            // Idling lets the banner be placed before its container is checked.
            AppLauncher.idle();
            assertEquals(View.VISIBLE, shown.adTopViewContainer.getVisibility());
            // The banner is the container's first child and carries a size and an ad request.
            assertSame(shown.bannerAdView, shown.adTopViewContainer.getChildAt(0));
            assertEquals(shown.getString(R.string.ads_bannerid), shown.bannerAdView.adUnitId);
            assertNotNull(shown.bannerAdView.adSize);
            assertNotNull(shown.bannerAdView.request);
        } finally {
            RemoteConfig.getInstance().setValue("app_single_topbanner_tag", "");
        }
    }
}
