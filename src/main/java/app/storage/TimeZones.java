/*
 * Returns the ICU TimeZone whose id is UTC.
 */
package app.storage;

import android.icu.util.TimeZone;

public final class TimeZones {
    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }
}
