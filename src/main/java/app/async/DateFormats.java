package app.async;

import java.time.format.DateTimeFormatter;

public final class DateFormats {

    /**
     * 24-hour clock and millisecond precision with no zone, so formatting an Instant needs
     * withZone first.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");

    // Hours and minutes of a quiet-hours bound, such as "07:00".
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm");
}
