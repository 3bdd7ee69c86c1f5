package app.translate;

import java.util.ArrayList;

/** App-wide state shared by the screens: the language pair, the last translation, the ad counter and history. */
public final class AppState {
    // Display names of the source and target language.
    public static String sourceLanguage = "Korean";
    public static String targetLanguage = "Turkmen";
    // Language codes: sent to the translator and used as the text-to-speech locale.
    public static String sourceLanguageCode = "ko";
    public static String targetLanguageCode = "tk";
    // Speech-recognition codes.
    public static String sourceSpeechCode = "ko-KR";
    public static String targetSpeechCode = "tk-TM";

    // Result of the last translation, written by Translator.
    public static String translatedText = "";

    // Counted user actions; an interstitial is preloaded at 7 and shown at 8, then it starts again at 1.
    public static int actionCount = 1;

    // Rows of the history list, and the entry the user opened from it.
    public static ArrayList<HistoryItem> historyItems;
    public static String selectedSourceText;
    public static String selectedTargetText;
    public static String selectedSourceLanguage;
    public static String selectedTargetLanguage;
    public static String selectedSourceLanguageCode;
    public static String selectedTargetLanguageCode;

    private AppState() {
    }
}
