package languages;

/** Language codes for the MyMemory service, which takes the same ISO codes as Google (ko, tk). */
public final class LanguageCodes {
    private LanguageCodes() {
    }

    public static String convert(String code) {
        // Codes pass through unchanged, so ko stays ko and tk stays tk.
        return code;
    }
}
