package utils;

import kotlin.text.StringsKt;

/** Delegate: Kotlin's String.trimIndent under the name Translator calls it by. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(String text) {
        return StringsKt.trimIndent(text);
    }
}
