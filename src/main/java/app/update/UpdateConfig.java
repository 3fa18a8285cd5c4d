/*
 * Holds a single interval constant, computed once when the class initializes.
 */
package app.update;

public final class UpdateConfig {
    /**
     * One hour, in milliseconds.
     */
    public static final long checkInterval;

    static {
        checkInterval = java.util.concurrent.TimeUnit.HOURS.toMillis(1);
    }
}
