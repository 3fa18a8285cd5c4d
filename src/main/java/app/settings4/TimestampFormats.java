/*
 * US-locale pattern of 14 digits, year down to second, used in camera image file names.
 */
package app.settings4;

import java.time.format.DateTimeFormatter;

import java.util.Locale;

public final class TimestampFormats {
    public static final DateTimeFormatter TIMESTAMP_FORMAT =
            DateTimeFormatter.ofPattern("yyyyMMddHHmmss", Locale.US);
}
