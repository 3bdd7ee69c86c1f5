package textutils;

import kotlin.text.StringsKt;

/** Delegate: Kotlin's CharSequence.contains under the name Translator calls it by. */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
