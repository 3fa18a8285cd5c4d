/*
 * Extracts a numeric code from a SQLiteException message by matching "code" followed by digits. It
 * uses one lazily built Regex shared by all calls.
 */
package app.core.util;

import android.database.sqlite.SQLiteException;

import java.util.regex.Matcher;

public final class SqliteErrorParser {
    /**
     * Built by ErrorCodePatternSupplier on the first getValue() and reused afterwards;
     * kotlin.LazyKt.lazy initialises under synchronisation by default.
     */
    public static final kotlin.Lazy errorCodePattern = kotlin.LazyKt.lazy(new ErrorCodePatternSupplier());

    public static final Integer parseErrorCode(SQLiteException e) {
        String message = e.getMessage();
        if (message != null) {
            Matcher matcher = ((kotlin.text.Regex) errorCodePattern.getValue()).toPattern().matcher(message);
            // Only the first match counts: the message "constraint failed (code 19)" returns 19. A
            // null message or no match returns null.
            kotlin.text.MatchResult match = ((kotlin.text.Regex) errorCodePattern.getValue()).find(message, 0);
            if (match != null) {
                kotlin.text.MatchGroup group = match.getGroups().get(1);
                if (group != null) {
                    String value = group.getValue();
                    // toIntOrNull gives null for a digit run too large for an int, such as
                    // 99999999999.
                    return kotlin.text.StringsKt.toIntOrNull(value);
                }
            }
        }
        return null;
    }
}
