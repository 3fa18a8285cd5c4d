/*
 * Shares five separator characters in one array, which callers can still modify.
 */
package app.data.revision;

public final class EmailSeparators {
    public static final char[] SEPARATORS = {'@', '.', '-', ' ', '_'};
}
