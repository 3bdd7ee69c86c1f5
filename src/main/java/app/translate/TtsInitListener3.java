/*
 * Speaks the text shown in TextHistoryActivity once a text-to-speech engine reports that it is
 * ready. Kind 0 uses the activity's targetSpeech engine, the selected target language code and the
 * target text view. Any other kind uses sourceSpeech, the source language code and the source text
 * view. After a successful init the engine's language is set, and then either the text is spoken
 * or a not-supported notice is shown on the given view; in both cases showInterstitialIfDue
 * follows. A failed init only logs an error.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.R;
import all.language.translator.hub.koreantoturkmentranslator.TextHistoryActivity;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.pp1;

import notices.BarNotice;

import java.util.Locale;

public final class TtsInitListener3 implements TextToSpeech.OnInitListener {
    public final int kind;
    public final TextHistoryActivity activity;
    public final View view;

    public TtsInitListener3(TextHistoryActivity textHistoryActivity, View view2, int i) {
        this.kind = i;
        this.activity = textHistoryActivity;
        this.view = view2;
    }

    @Override
    public final void onInit(int i) {
        int i2 = this.kind;
        View view2 = this.view;
        TextHistoryActivity textHistoryActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = TextHistoryActivity.ZERO;

                pp1.f(textHistoryActivity, "this$0");
                pp1.f(view2, "$view");
                // A status of 0 is TextToSpeech.SUCCESS. Any other status skips both speech and
                // the interstitial.
                if (i == 0) {
                    TextToSpeech textToSpeech = textHistoryActivity.targetSpeech;
                    pp1.b(textToSpeech);
                    int language = textToSpeech.setLanguage(new Locale(AppState.selectedTargetLanguageCode));
                    // setLanguage returns -1 when language data is missing and -2 when the
                    // language is not supported. Both get the same notice and no speech.
                    if (language == -2 || language == -1) {
                        BarNotice.make(view2, textHistoryActivity.getString(R.string.language_not_supported)).show();
                        textHistoryActivity.showInterstitialIfDue();
                        return;
                    }
                    TextView materialTextView = textHistoryActivity.targetText;
                    if (materialTextView != null) {
                        String obj = materialTextView.getText().toString();
                        StringBuilder sb = new StringBuilder();
                        // The utterance id is the activity's hash code as a string, for example
                        // "12345", so every utterance from one activity shares the same id.
                        sb.append(textHistoryActivity.hashCode());
                        String sb2 = sb.toString();
                        TextToSpeech textToSpeech2 = textHistoryActivity.targetSpeech;
                        pp1.b(textToSpeech2);
                        // Queue mode 0 is QUEUE_FLUSH, so anything still being spoken is dropped
                        // and replaced by this text. No extra parameters are passed.
                        textToSpeech2.speak(obj, 0, null, sb2);
                        textHistoryActivity.showInterstitialIfDue();
                        return;
                    }
                    // When the target view is null, nothing is spoken and no interstitial is
                    // shown.
                    pp1.t("targettext");
                    throw null;
                }
                Log.e("TTS", "Initialization Failed!");
                return;
            default:
                int i4 = TextHistoryActivity.ZERO;
                pp1.f(textHistoryActivity, "this$0");
                pp1.f(view2, "$view");
                if (i == 0) {
                    TextToSpeech textToSpeech3 = textHistoryActivity.sourceSpeech;
                    pp1.b(textToSpeech3);
                    int language2 = textToSpeech3.setLanguage(new Locale(AppState.selectedSourceLanguageCode));
                    if (language2 == -2 || language2 == -1) {
                        BarNotice.make(view2, textHistoryActivity.getString(R.string.language_not_supported)).show();
                        textHistoryActivity.showInterstitialIfDue();
                        return;
                    }
                    TextView textView = textHistoryActivity.sourceText;
                    if (textView != null) {
                        String obj2 = textView.getText().toString();
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(textHistoryActivity.hashCode());
                        String sb4 = sb3.toString();
                        TextToSpeech textToSpeech4 = textHistoryActivity.sourceSpeech;
                        pp1.b(textToSpeech4);
                        textToSpeech4.speak(obj2, 0, null, sb4);
                        textHistoryActivity.showInterstitialIfDue();
                        return;
                    }
                    pp1.t("sourcetext");
                    throw null;
                }
                Log.e("TTS", "Initialization Failed!");
                return;
        }
    }
}
