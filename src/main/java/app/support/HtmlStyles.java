/*
 * Small parsers and formatters for header-like and CSS-like text. They turn cookie maps into
 * semicolon-separated strings and back, and turn CSS lengths and four-value spacing into
 * HtmlLinearDimension and HtmlSpacing. parseSpacing calls parseLinearDimension for each of its
 * four parts and returns null if any of them fails.
 */
package app.support;

import kotlin.sequences.SequencesKt;

import app.message.db.MigrationStep;

import kotlin.collections.MapsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HtmlStyles {
    public static final String toCookieHeader(Map<String, String> map) {
        // Each entry goes through HeaderFilterFunction variant 0, which drops entries whose key
        // and value are both blank. The rest are joined with ";", with no prefix, no postfix and
        // no length limit.
        return SequencesKt.joinToString(SequencesKt.mapNotNull(MapsKt.asSequence(map), new HeaderFilterFunction(0)), ";", "", "", -1, "...", null);
    }

    public static final HashMap parseCookies(String str) {
        // Splits on ";" and maps each piece through MigrationStep(2), dropping pieces it maps to
        // null. toMap then fills the HashMap, so a later duplicate key overwrites an earlier one.
        kotlin.sequences.Sequence pairs = SequencesKt.mapNotNull(kotlin.text.StringsKt.splitToSequence(str, new char[]{';'}, false, 0), new MigrationStep(2));
        HashMap hashMap = new HashMap();
        MapsKt.toMap(pairs, hashMap);
        return hashMap;
    }

    public static final HtmlLinearDimension parseLinearDimension(String str) {
        // Empty or whitespace-only input returns null.
        String trimmed = kotlin.text.StringsKt.trim(str).toString();
        if (trimmed.length() == 0) {
            return null;
        }
        int hasDigit = 0;
        int index = 0;
        // A leading sign is allowed only at the first position.
        for (; index < trimmed.length(); index++) {
            char charAt = trimmed.charAt(index);
            // The numeric prefix ends at the first character that is not a digit, a dot, or a sign
            // in first position. For example, "-1.5EM" splits into "-1.5" and "EM".
            if (!Character.isDigit(charAt) && charAt != '.' && (index != 0 || charAt != '+' && charAt != '-')) {
                break;
            }
            if (Character.isDigit(charAt)) {
                hasDigit = 1;
            }
        }
        // Prefixes with no digit at all, such as "px" or "-.", are rejected.
        if (hasDigit == 0) {
            return null;
        }
        String number = trimmed.substring(0, index);
        String suffix = trimmed.substring(index);
        if (suffix.length() == 0) {
            suffix = null;
        }
        Double d = null;
        try {
            if (kotlin.text.StringsKt.toDoubleOrNull(number) != null) {
                d = Double.parseDouble(number);
            }
        } catch (NumberFormatException e) {
        }
        if (d != null) {
            // The unit is lowercased with Locale.ROOT, so "-1.5EM" gives value -1.5 and unit "em".
            // A bare number gets a null unit. Text after the number is kept whole, so "10 px"
            // gives the unit " px", leading space included.
            return new HtmlLinearDimension(d, suffix != null ? suffix.toLowerCase(Locale.ROOT) : null);
        }
        return null;
    }

    public static final HtmlSpacing parseSpacing(String str) {
        // Splits on single spaces without trimming. Fewer than four parts, or doubled spaces that
        // create empty parts, give null, and parts after the fourth are ignored. So "1px 2px 3px
        // 4px" parses, but the two-value shorthand "1px 2px" does not.
        List parts = kotlin.text.StringsKt.split(str, new char[]{' '}, false, 0);
        String topText = (String) kotlin.collections.CollectionsKt.getOrNull(parts, 0);
        HtmlLinearDimension top = topText != null ? parseLinearDimension(topText) : null;
        String rightText = (String) kotlin.collections.CollectionsKt.getOrNull(parts, 1);
        HtmlLinearDimension right = rightText != null ? parseLinearDimension(rightText) : null;
        String bottomText = (String) kotlin.collections.CollectionsKt.getOrNull(parts, 2);
        HtmlLinearDimension bottom = bottomText != null ? parseLinearDimension(bottomText) : null;
        String leftText = (String) kotlin.collections.CollectionsKt.getOrNull(parts, 3);
        HtmlLinearDimension left = leftText != null ? parseLinearDimension(leftText) : null;
        if (top == null || right == null || bottom == null || left == null) {
            return null;
        }
        return new HtmlSpacing(top, right, bottom, left);
    }
}
