/*
 * Millisecond constants for one hour (3600000) and one minute (60000), plus an int ZERO, all set
 * once at class load.
 */
package app.support;

public final class TimeConstants {
    public static final int ZERO;
    public static final long ONE_HOUR;
    public static final long ONE_MINUTE;

    static {
        ZERO = 0;
        ONE_HOUR = java.util.concurrent.TimeUnit.HOURS.toMillis(1);
        ONE_MINUTE = java.util.concurrent.TimeUnit.MINUTES.toMillis(1);
    }
}
