package app.parsing;

import kotlin.text.StringsKt;

/** Reads a decimal whole number (Kotlin's toLongOrNull). */
public final class NumericSuffixParser {

    private NumericSuffixParser() {
    }

    /** The number text holds, or null when it is not a whole number in long range. */
    public static Long parse(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
