/*
 * Holds ONE_SECOND as a millisecond count, 1000, for use in time arithmetic.
 */
package app.support;

public final class Durations {
    public static final long ONE_SECOND = java.util.concurrent.TimeUnit.SECONDS.toMillis(1);
}
