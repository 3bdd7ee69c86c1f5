/*
 * Exercises VoiceChatTranslateActivity as opened from its main-screen card. The send button starts
 * a speech recognizer for a result, and the test answers as the recognizer would. The screen then
 * adds the heard text as a me bubble and, once the translation thread finishes, its translation as
 * an other bubble. ChatScreens supplies the opening, waiting and bubble-reading helpers. Services
 * are taken down through the static TranslationServer.unavailable set, which is cleared after each
 * test so later tests see every service answering.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.translate.AppState;

/** Voice chat, opened from its card on the main screen: spoken messages and their translations as bubbles. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatTest {
    @After
    public void serverBackUp() {
        server.TranslationServer.unavailable.clear();
    }

    /** Taps the microphone and returns the recognizer request the screen started. */
    private static Intent tapMicrophone(VoiceChatTranslateActivity chat) {
        chat.findViewById(R.id.send).performClick();
        // The recognizer is started for a result, so the request is read from the for-result
        // queue, not from getNextStartedActivity.
        ShadowActivity.IntentForResult request = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        return request.intent;
    }

    /** The recognizer answers with what it heard. */
    private static void speak(VoiceChatTranslateActivity chat, Intent request, String heard) {
        Intent answer = new Intent();
        // Two guesses are returned; the asserted bubbles show only the first, so the screen uses
        // the top result.
        answer.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(heard, "other guess")));
        shadowOf(chat).receiveResult(request, Activity.RESULT_OK, answer);
    }

    @Test
    public void spokenMessageAndItsTranslationAppearAsBubbles() throws Exception {
        VoiceChatTranslateActivity chat = ChatScreens.open(R.id.voice_translate_chat, VoiceChatTranslateActivity.class);
        Intent request = tapMicrophone(chat);
        // The recognizer listens in the source speech code, ko-KR for the starting pair.
        assertEquals("ko-KR", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals(chat.getString(R.string.speech_prompt), request.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
        speak(chat, request, "좋은 아침");
        // Two bubbles are expected: the heard text and, after the translation thread, its
        // translation.
        RecyclerView list = ChatScreens.waitForBubbles(chat, 2);
        assertEquals(Arrays.asList("me: 좋은 아침", "other: gowy irden"), ChatScreens.bubbles(list));
    }

    @Test
    public void cancelledRecognitionAddsNothing() throws Exception {
        VoiceChatTranslateActivity chat = ChatScreens.open(R.id.voice_translate_chat, VoiceChatTranslateActivity.class);
        Intent request = tapMicrophone(chat);
        // A cancelled result carries no data at all.
        shadowOf(chat).receiveResult(request, Activity.RESULT_CANCELED, null);
        // The short sleep and idle give any background work a chance to post before checking that
        // not even the me bubble was added.
        Thread.sleep(200);
        AppLauncher.idle();
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void failedTranslationShowsTheNotAvailableBubble() throws Exception {
        VoiceChatTranslateActivity chat = ChatScreens.open(R.id.voice_translate_chat, VoiceChatTranslateActivity.class);
        // With every service down, the heard text still gets its bubble and the reply bubble
        // carries the language_not text.
        server.TranslationServer.unavailable.addAll(Arrays.asList("/translate_a/single", "/translate_a/t", "/api/get"));
        speak(chat, tapMicrophone(chat), "사과");
        RecyclerView list = ChatScreens.waitForBubbles(chat, 2);
        assertEquals(Arrays.asList("me: 사과", "other: " + chat.getString(R.string.language_not)), ChatScreens.bubbles(list));
    }

    @Test
    public void swapExchangesThePairsSoTheRecognizerListensInTheOtherLanguage() throws Exception {
        VoiceChatTranslateActivity chat = ChatScreens.open(R.id.voice_translate_chat, VoiceChatTranslateActivity.class);
        // Swap changes both the shown names and the recognizer language to tk-TM, and the
        // translation then runs Turkmen to Korean.
        chat.findViewById(R.id.swap).performClick();
        assertEquals("Turkmen", ((TextView) chat.findViewById(R.id.source_language)).getText().toString());
        assertEquals("Korean", ((TextView) chat.findViewById(R.id.target_language)).getText().toString());
        Intent request = tapMicrophone(chat);
        assertEquals("tk-TM", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        speak(chat, request, "kitap");
        RecyclerView list = ChatScreens.waitForBubbles(chat, 2);
        assertEquals(Arrays.asList("me: kitap", "other: 책"), ChatScreens.bubbles(list));
    }

    @Test
    public void deleteAllEmptiesTheChat() throws Exception {
        VoiceChatTranslateActivity chat = ChatScreens.open(R.id.voice_translate_chat, VoiceChatTranslateActivity.class);
        speak(chat, tapMicrophone(chat), "물");
        RecyclerView list = ChatScreens.waitForBubbles(chat, 2);
        // After idling, delete all empties both the adapter and the list's laid-out children.
        shadowOf(chat).clickMenuItem(R.id.action_delete_all);
        AppLauncher.idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void upAndBackReturnToTheMainScreen() throws Exception {
        VoiceChatTranslateActivity chat = ChatScreens.open(R.id.voice_translate_chat, VoiceChatTranslateActivity.class);
        shadowOf(chat).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(chat).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, up.getFlags());
        chat.getOnBackPressedDispatcher().onBackPressed();
        Intent back = shadowOf(chat).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Here back carries CLEAR_TOP too, as up does.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
    }

    @Test
    public void everyEighthActionShowsTheInterstitialLoadedAtTheSeventh() throws Exception {
        VoiceChatTranslateActivity chat = ChatScreens.open(R.id.voice_translate_chat, VoiceChatTranslateActivity.class);
        // Six actions, five swaps and a microphone tap, leave no ad yet. The next swap brings the
        // counter to 8 with an ad held, and delete all then wraps it to 1 and releases the ad.
        for (int i = 0; i < 5; i++) {
            chat.findViewById(R.id.swap).performClick();
        }
        tapMicrophone(chat);
        AppLauncher.idle();
        assertNull(chat.interstitialAd);
        chat.findViewById(R.id.swap).performClick();
        AppLauncher.idle();
        assertNotNull(chat.interstitialAd);
        assertEquals(8, AppState.actionCount);
        shadowOf(chat).clickMenuItem(R.id.action_delete_all);
        AppLauncher.idle();
        assertNull(chat.interstitialAd);
        assertEquals(1, AppState.actionCount);
    }
}
