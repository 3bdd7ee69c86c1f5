package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.R;
import all.language.translator.hub.koreantoturkmentranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.VoiceTranslateActivity;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import network.NetworkUtils;

/**
 * Result of the speech recognizer; the kind names the screen. Kind 4 is the voice chat, which adds
 * the spoken text as the user's bubble, kind 5 the voice translate screen, which puts it into the
 * source field. Both then translate it when online (else they say to check the connection); a
 * cancelled recognition adds nothing.
 */
public final class SpeechResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final AppCompatActivity activity;

    public SpeechResultCallback(int kind, AppCompatActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled or empty recognition returns here, before any bubble, text or translation.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (results == null || results.isEmpty()) {
            return;
        }
        // The recognizer orders its results best first, so only the first is used.
        String text = results.get(0);
        if (this.kind == 4) {
            VoiceChatTranslateActivity voiceChat = (VoiceChatTranslateActivity) this.activity;
            voiceChat.cachedText = text;
            voiceChat.adapter.addMessage(new ChatMessage(text, true));
            if (NetworkUtils.isConnected(voiceChat)) {
                // The bubble is added before the network check, so it shows even offline.
                // Translation runs off the main thread.
                new Thread(new BackgroundTask(text, 4, voiceChat)).start();
            } else {
                Toast.makeText(voiceChat, voiceChat.getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Any kind other than 4 is treated as the voice translate screen, and the cast throws for
        // another activity.
        VoiceTranslateActivity voice = (VoiceTranslateActivity) this.activity;
        voice.sourceText.setText(text);
        if (NetworkUtils.isConnected(voice)) {
            voice.translateText(text);
        } else {
            Toast.makeText(voice, voice.getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }
}
