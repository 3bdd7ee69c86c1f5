package app.translate;

/** One saved translation, as the history list reads it from table translator. */
public final class HistoryItem {
    /**
     * Every field is a String, the id included; nothing sets them in this class.
     */
    public String id;
    public String sourceText;
    public String targetText;
    public String sourceLanguage;
    public String targetLanguage;
    public String sourceLanguageCode;
    public String targetLanguageCode;
    public String createdAt;
}
