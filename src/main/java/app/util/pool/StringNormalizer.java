/*
 * Normalizes text for comparison by lowercasing it with Locale.ENGLISH and trimming it.
 */
package app.util.pool;

import java.util.Locale;

public final class StringNormalizer {
    public static String toLowerCase(String string) {
        String newString;
        // Null becomes an empty string; the fixed locale makes results the same whatever the
        // device locale is.
        if (string != null) {
            newString = string.toLowerCase(Locale.ENGLISH);
        } else {
            newString = "";
        }
        return newString;
    }

    public static String normalize(String string) {
        String newString = string;
        if (newString != null) {
            // Lowercasing runs before trim; a null input gives the same result as lowercasing an
            // empty string.
            return toLowerCase(newString).trim();
        } else {
            return toLowerCase("");
        }
    }
}
