/*
 * Defines one day, 86,400,000 ms, as the notification cleanup interval.
 */
package notification;

import java.util.concurrent.TimeUnit;

public final class NotificationConstants {

    public static final long cleanupIntervalMs = TimeUnit.DAYS.toMillis(1);
}
