/*
 * Speaks one of TextTranslateActivity's two text fields once its TextToSpeech engine reports
 * initialization. Mode 0 uses mTargetTts with AppState.targetLanguageCode and the mTargetText
 * contents. Other values use mSourceTts with AppState.sourceLanguageCode and mSourceText. After a
 * successful init, showAdIfDue runs whether or not the language was usable; a failed init only
 * logs.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.TextTranslateActivity;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.internal.ads.pp1;

import java.util.Locale;

/** Mode 0 speaks the target text, other values speak the source text. */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int mode;
    public final TextTranslateActivity activity;

    public TtsInitListener(TextTranslateActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onInit(int status) {
        int i = this.mode;
        TextTranslateActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = TextTranslateActivity.DEFAULT_VALUE;
                pp1.f(activity, "this$0");
                // 0 is TextToSpeech.SUCCESS; on any other status the method returns before
                // showAdIfDue, so no ad check happens.
                if (status != 0) {
                    Log.e("TTS", "Initialization Failed!");
                    return;
                }
                TextToSpeech textToSpeech = activity.mTargetTts;
                pp1.b(textToSpeech);
                int language = textToSpeech.setLanguage(new Locale(AppState.targetLanguageCode));
                // setLanguage returns -1 for missing language data and -2 for an unsupported
                // language; in either case nothing is spoken, but the ad check still runs.
                if (language != -2 && language != -1) {
                    TextView textView = activity.mTargetText;
                    if (textView == null) {
                        pp1.t("targettext");
                        throw null;
                    }
                    String text = textView.getText().toString();
                    // The activity's hash code as a string serves as the utterance id, so both
                    // modes of the same activity share one id.
                    String utteranceId = "" + activity.hashCode();
                    TextToSpeech textToSpeech2 = activity.mTargetTts;
                    pp1.b(textToSpeech2);
                    // Queue mode 0 is QUEUE_FLUSH, so this replaces anything still queued on this
                    // engine; the params bundle is null.
                    textToSpeech2.speak(text, 0, null, utteranceId);
                    activity.showAdIfDue();
                    return;
                }
                activity.showAdIfDue();
                return;
            default:
                int i3 = TextTranslateActivity.DEFAULT_VALUE;
                pp1.f(activity, "this$0");
                // The same checks as mode 0, applied to the source engine and language.
                if (status != 0) {
                    Log.e("TTS", "Initialization Failed!");
                    return;
                }
                TextToSpeech textToSpeech3 = activity.mSourceTts;
                pp1.b(textToSpeech3);
                int language2 = textToSpeech3.setLanguage(new Locale(AppState.sourceLanguageCode));
                if (language2 != -2 && language2 != -1) {
                    EditText editText = activity.mSourceText;
                    if (editText == null) {
                        pp1.t("sourcetext");
                        throw null;
                    }
                    String text2 = editText.getText().toString();
                    String utteranceId2 = "" + activity.hashCode();
                    TextToSpeech textToSpeech4 = activity.mSourceTts;
                    pp1.b(textToSpeech4);
                    textToSpeech4.speak(text2, 0, null, utteranceId2);
                    activity.showAdIfDue();
                    return;
                }
                activity.showAdIfDue();
                return;
        }
    }
}
