package app.translate;

/** String joining left by the Kotlin compiler's string templates. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat3(String first, String second, String third) {
        // Java string joining writes a null part as "null".
        return first + second + third;
    }
}
