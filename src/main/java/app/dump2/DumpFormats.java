/*
 * Holds one shared US-locale formatter for compact timestamps: date digits, a dash, then time down
 * to milliseconds.
 */
package app.dump2;

import java.time.format.DateTimeFormatter;

import java.util.Locale;

public final class DumpFormats {
    public static final DateTimeFormatter timestampFormatter = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmssSSS", Locale.US);
}
