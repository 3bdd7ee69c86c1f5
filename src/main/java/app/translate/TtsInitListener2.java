/*
 * Reacts to TextToSpeech initialization for one of three activities, chosen by kind: 0 selects
 * CameraTranslateActivity, 1 ImageTranslateActivity, and any other value VoiceTranslateActivity.
 * When the status is 0, the value of TextToSpeech.SUCCESS, it sets the engine language from
 * AppState.targetLanguageCode. It then speaks the activity's target TextView text unless
 * setLanguage reports missing data or an unsupported language, and calls the activity's ad method.
 * Any other status only logs an error. The activity's textToSpeech field must be non-null when
 * onInit runs, since setLanguage is called on it directly.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.CameraTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.ImageTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.VoiceTranslateActivity;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.pp1;

import java.util.Locale;

public final class TtsInitListener2 implements TextToSpeech.OnInitListener {

    // Selects which activity this listener serves.
    public final int kind;
    /**
     * Cast to the activity that kind selects on every call, so a mismatched pair throws
     * ClassCastException inside onInit rather than at construction.
     */
    public final AppCompatActivity host;

    public TtsInitListener2(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onInit(int i) {
        // kind picks the activity, while the status argument i decides whether anything is spoken;
        // the two are independent.
        int i2 = this.kind;
        switch (i2) {
            case 0:
                CameraTranslateActivity cameraActivity = (CameraTranslateActivity) host;
                int i3 = CameraTranslateActivity.initialFlag;
                pp1.f(cameraActivity, "this$0");
                // The ad method sits outside the language check, so an unsupported language still
                // reaches showAd, while a failed initialization does not.
                if (i == 0) {
                    TextToSpeech textToSpeech = cameraActivity.textToSpeech;
                    pp1.b(textToSpeech);
                    // AppState.targetLanguageCode is passed to the Locale constructor as a language
                    // code.
                    int result = textToSpeech.setLanguage(new Locale(AppState.targetLanguageCode));
                    // Speak only when the target language is available.
                    if (result != TextToSpeech.LANG_NOT_SUPPORTED && result != TextToSpeech.LANG_MISSING_DATA) {
                        TextView textView = cameraActivity.targetText;
                        // A null targetText ends onInit with an exception before speech or the ad
                        // call, because throw null raises NullPointerException if pp1.t returns.
                        if (textView == null) {
                            pp1.t("targettext");
                            throw null;
                        }
                        String valueOf = textView.getText().toString();
                        // The utterance id is the activity's hash code as text, e.g. 12345 becomes
                        // "12345", so every utterance from one activity instance shares an id.
                        String valueOf2 = String.valueOf(cameraActivity.hashCode());
                        TextToSpeech textToSpeech2 = cameraActivity.textToSpeech;
                        pp1.b(textToSpeech2);
                        // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, which drops anything still
                        // queued or playing before this text; the null argument passes no extra
                        // parameters.
                        textToSpeech2.speak(valueOf, 0, null, valueOf2);
                    }
                    cameraActivity.showAd();
                } else Log.e("TTS", "Initialization Failed!");
                return;
            case 1:
                ImageTranslateActivity imageActivity = (ImageTranslateActivity) host;
                int i4 = ImageTranslateActivity.initialFlag;
                pp1.f(imageActivity, "this$0");
                // Same flow as the camera branch, except the text comes from the lowercase
                // targettext field and the ad step calls maybeShowInterstitial.
                if (i == 0) {
                    TextToSpeech textToSpeech = imageActivity.textToSpeech;
                    pp1.b(textToSpeech);
                    // Success codes from setLanguage are zero or positive, e.g.
                    // LANG_COUNTRY_AVAILABLE (1) passes the check, while LANG_MISSING_DATA (-1)
                    // and LANG_NOT_SUPPORTED (-2) skip speaking.
                    int result = textToSpeech.setLanguage(new Locale(AppState.targetLanguageCode));
                    // Speak only when the target language is available.
                    if (result != TextToSpeech.LANG_NOT_SUPPORTED && result != TextToSpeech.LANG_MISSING_DATA) {
                        TextView textView = imageActivity.targettext;
                        if (textView == null) {
                            pp1.t("targettext");
                            throw null;
                        }
                        String valueOf = textView.getText().toString();
                        String valueOf2 = String.valueOf(imageActivity.hashCode());
                        TextToSpeech textToSpeech2 = imageActivity.textToSpeech;
                        pp1.b(textToSpeech2);
                        textToSpeech2.speak(valueOf, 0, null, valueOf2);
                    }
                    imageActivity.maybeShowInterstitial();
                } else Log.e("TTS", "Initialization Failed!");
                return;
            // Handles kind 2 and every value other than 0 and 1.
            default:
                VoiceTranslateActivity voiceActivity = (VoiceTranslateActivity) host;
                int i5 = VoiceTranslateActivity.DEFAULT_REQUEST_CODE;
                pp1.f(voiceActivity, "this$0");
                if (i == 0) {
                    TextToSpeech textToSpeech = voiceActivity.textToSpeech;
                    pp1.b(textToSpeech);
                    int result = textToSpeech.setLanguage(new Locale(AppState.targetLanguageCode));
                    // Speak only when the target language is available.
                    if (result != TextToSpeech.LANG_NOT_SUPPORTED && result != TextToSpeech.LANG_MISSING_DATA) {
                        TextView textView = voiceActivity.targetText;
                        if (textView == null) {
                            pp1.t("targettext");
                            throw null;
                        }
                        String valueOf = textView.getText().toString();
                        String valueOf2 = String.valueOf(voiceActivity.hashCode());
                        TextToSpeech textToSpeech2 = voiceActivity.textToSpeech;
                        pp1.b(textToSpeech2);
                        textToSpeech2.speak(valueOf, 0, null, valueOf2);
                    }
                    // Runs after speaking, or after skipping it for an unavailable language, but
                    // never when initialization failed.
                    voiceActivity.showAd();
                } else Log.e("TTS", "Initialization Failed!");
                return;
        }
    }

}
