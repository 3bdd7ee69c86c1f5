/*
 * Robolectric tests of the text chat screen, opened through its main-screen card by
 * ChatScreens.open. send types into the input and clicks send. Replies come back from
 * server.TranslationServer on another thread, so the checks wait for the bubble count. Each send
 * adds a "me" bubble and then an "other" bubble holding the translation or an error text. Swap and
 * delete-all also feed the shared action counter that drives the interstitial.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.translate.AppState;

/** Text chat, opened from its card on the main screen: typed messages and their translations as bubbles. */
@RunWith(RobolectricTestRunner.class)
public class TextChatTest {
    @After
    public void serverBackUp() {
        // The set of failing endpoints is static; clearing it keeps one test's outage from
        // reaching the next.
        server.TranslationServer.unavailable.clear();
    }

    private static void send(TextChatTranslateActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.type_here)).setText(text);
        chat.findViewById(R.id.send).performClick();
    }

    @Test
    public void typedMessagesAndTheirTranslationsAppearAsBubblesNewestInView() throws Exception {
        TextChatTranslateActivity chat = ChatScreens.open(R.id.translate_text_chat, TextChatTranslateActivity.class);
        send(chat, "안녕 친구");
        // The input is emptied as soon as the message is sent.
        assertEquals("", ((EditText) chat.findViewById(R.id.type_here)).getText().toString());
        RecyclerView list = ChatScreens.waitForBubbles(chat, 2);
        assertEquals(Arrays.asList("me: 안녕 친구", "other: salam dost"), ChatScreens.bubbles(list));
        // Each send adds two bubbles: after pass i there are 4 + 2i, so the fifth pass (i = 4)
        // ends at 12.
        for (int i = 0; i < 5; i++) {
            send(chat, "고양이");
            list = ChatScreens.waitForBubbles(chat, 4 + 2 * i);
        }
        assertEquals(12, list.getAdapter().getItemCount());
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // The list has scrolled so that the newest item, index 11, is the last visible one and the
        // first row is out of view.
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        assertEquals(11, layout.findLastVisibleItemPosition());
    }

    @Test
    public void blankInputShowsEnterTextAndSendsNothing() throws Exception {
        TextChatTranslateActivity chat = ChatScreens.open(R.id.translate_text_chat, TextChatTranslateActivity.class);
        // Whitespace and a newline alone count as blank.
        send(chat, "  \n ");
        AppLauncher.idle();
        assertEquals(chat.getString(R.string.enter_text), ChatScreens.snackbarText(chat.getWindow().getDecorView()));
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void failedTranslationOrNoConnectionTellTheUser() throws Exception {
        TextChatTranslateActivity chat = ChatScreens.open(R.id.translate_text_chat, TextChatTranslateActivity.class);
        // All three endpoints fail, so the reply bubble carries the language_not text. The sleep
        // and idle let any late callback land before the list is read.
        server.TranslationServer.unavailable.addAll(Arrays.asList("/translate_a/single", "/translate_a/t", "/api/get"));
        send(chat, "사과");
        RecyclerView list = ChatScreens.waitForBubbles(chat, 2);
        Thread.sleep(200);
        AppLauncher.idle();
        assertEquals(Arrays.asList("me: 사과", "other: " + chat.getString(R.string.language_not)), ChatScreens.bubbles(list));

        ChatScreens.disconnect(chat);
        send(chat, "사과");
        Thread.sleep(200);
        AppLauncher.idle();
        assertEquals(chat.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        // Without a connection only the user's bubble is added, taking the count from 2 to 3, and
        // a short toast asks the user to check the internet.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void swapExchangesTheLanguagePairsAndTranslatesTheOtherWay() throws Exception {
        TextChatTranslateActivity chat = ChatScreens.open(R.id.translate_text_chat, TextChatTranslateActivity.class);
        chat.findViewById(R.id.swap).performClick();
        assertEquals("Turkmen", ((TextView) chat.findViewById(R.id.source_language)).getText().toString());
        assertEquals("Korean", ((TextView) chat.findViewById(R.id.target_language)).getText().toString());
        // Swapping exchanges the language codes and the speech codes in AppState, not only the
        // labels.
        assertEquals(Arrays.asList("tk", "ko", "tk-TM", "ko-KR"), Arrays.asList(AppState.sourceLanguageCode,
            AppState.targetLanguageCode, AppState.sourceSpeechCode, AppState.targetSpeechCode));
        send(chat, "Pişik");
        RecyclerView list = ChatScreens.waitForBubbles(chat, 2);
        assertEquals(Arrays.asList("me: Pişik", "other: 고양이"), ChatScreens.bubbles(list));
    }

    @Test
    public void deleteAllEmptiesTheChat() throws Exception {
        TextChatTranslateActivity chat = ChatScreens.open(R.id.translate_text_chat, TextChatTranslateActivity.class);
        send(chat, "물");
        RecyclerView list = ChatScreens.waitForBubbles(chat, 2);
        shadowOf(chat).clickMenuItem(R.id.action_delete_all);
        AppLauncher.idle();
        assertEquals(0, list.getAdapter().getItemCount());
        // Both the adapter and the laid-out rows are empty.
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void upAndBackReturnToTheMainScreen() throws Exception {
        TextChatTranslateActivity chat = ChatScreens.open(R.id.translate_text_chat, TextChatTranslateActivity.class);
        // Up and back both start the main screen with only FLAG_ACTIVITY_CLEAR_TOP.
        shadowOf(chat).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(chat).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, up.getFlags());
        chat.getOnBackPressedDispatcher().onBackPressed();
        Intent back = shadowOf(chat).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
    }

    @Test
    public void everyEighthActionShowsTheInterstitialLoadedAtTheSeventh() throws Exception {
        TextChatTranslateActivity chat = ChatScreens.open(R.id.translate_text_chat, TextChatTranslateActivity.class);
        // Six swaps load no ad; the seventh leaves the counter at 8 with an interstitial loaded.
        // The next action, delete all, shows the ad, empties the field and resets the counter to
        // 1.
        for (int i = 0; i < 6; i++) {
            chat.findViewById(R.id.swap).performClick();
        }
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
