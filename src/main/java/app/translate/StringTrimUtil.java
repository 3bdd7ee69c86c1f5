package app.translate;

/** Substring helper left by the Kotlin compiler's trim and substring inlining. */
public final class StringTrimUtil {
    private StringTrimUtil() {
    }

    // Returns s from start up to end + plus (exclusive).
    public static String slice(int end, int plus, String s, int start) {
        // end + plus is the exclusive end. For example, slice(3, 1, "abcdef", 1) gives "bcd". An
        // end past s.length() throws.
        return s.substring(start, end + plus);
    }

    // The same substring, under the name MessageHandler calls it by.
    public static String substringBetween(int end, int plus, String s, int start) {
        return slice(end, plus, s, start);
    }
}
