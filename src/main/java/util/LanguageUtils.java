package util;

import app.translate.AppState;

/** Setters for the source side of the language pair; a swap passes the joined pair and then splits it. */
public final class LanguageUtils {
    private LanguageUtils() {
    }

    public static void setSourceLanguage(String value) {
        // Each setter writes one field, so a swap needs all three to keep name, code and speech
        // code matched.
        AppState.sourceLanguage = value;
    }

    public static void setSourceCode(String value) {
        AppState.sourceLanguageCode = value;
    }

    public static void setSourceSpeechCode(String value) {
        AppState.sourceSpeechCode = value;
    }
}
