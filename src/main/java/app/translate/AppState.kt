package app.translate

/** App-wide state shared by the screens: the language pair, the last translation, the ad counter and history. */
object AppState {
    // Display names of the source and target language.
    @JvmField var sourceLanguage = "Korean"
    @JvmField var targetLanguage = "Turkmen"
    // Language codes: sent to the translator and used as the text-to-speech locale.
    @JvmField var sourceLanguageCode = "ko"
    @JvmField var targetLanguageCode = "tk"
    // Speech-recognition codes.
    @JvmField var sourceSpeechCode = "ko-KR"
    /**
     * The speech codes carry a region and must change together with the name and code of the same
     * side.
     */
    @JvmField var targetSpeechCode = "tk-TM"

    // Result of the last translation, written by Translator.
    @JvmField var translatedText = ""

    // Counted user actions; an interstitial is preloaded at 7 and shown at 8, then it starts again at 1.
    @JvmField var actionCount = 1

    // Rows of the history list, and the entry the user opened from it.
    @JvmField var historyItems: ArrayList<HistoryItem>? = null
    /**
     * These stay null until a history entry is opened.
     */
    @JvmField var selectedSourceText: String? = null
    @JvmField var selectedTargetText: String? = null
    @JvmField var selectedSourceLanguage: String? = null
    @JvmField var selectedTargetLanguage: String? = null
    @JvmField var selectedSourceLanguageCode: String? = null
    @JvmField var selectedTargetLanguageCode: String? = null

    // The names the Kotlin screens use for the same values; each reads and writes the field above.
    var sourceLanguageName by ::sourceLanguage
    var targetLanguageName by ::targetLanguage
    var sourceTag by ::sourceLanguageCode
    var targetTag by ::targetLanguageCode
    var sourceLocale by ::sourceSpeechCode
    var targetLocale by ::targetSpeechCode
    /**
     * sourceAlias and sourceLocale are both backed by sourceSpeechCode, so writing one changes the
     * other.
     */
    var sourceAlias by ::sourceSpeechCode
    var targetAlias by ::targetSpeechCode
    /**
     * adCounter and actionCount are one value, so resetting either to 1 resets both.
     */
    var adCounter by ::actionCount
}
