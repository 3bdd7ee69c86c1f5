package helpers;

/** Takes the value a translation fallback returns; the fallback has already stored it in AppState. */
public final class LanguageUtils {
    private LanguageUtils() {
    }

    /**
     * This does nothing, because the caller has already stored the value.
     */
    public static void record(String value) {
    }
}
