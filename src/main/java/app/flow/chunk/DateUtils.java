/*
 * True when a date-time lies on the calendar day before today in the system zone; year and day of
 * year must both match, and the time is ignored.
 */
package app.flow.chunk;

import java.time.LocalDateTime;

public final class DateUtils {

    public static final boolean isYesterday(LocalDateTime $this$isYesterday) {
        LocalDateTime yesterdayDate = LocalDateTime.now().minusDays(1L);
        return $this$isYesterday.getYear() == yesterdayDate.getYear() && $this$isYesterday.getDayOfYear() == yesterdayDate.getDayOfYear();
    }
}
