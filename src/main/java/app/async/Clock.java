/*
 * Reads the current time from Instant; now and nowMillis both give epoch milliseconds, nowSeconds
 * gives epoch seconds.
 */
package app.async;

import java.time.Instant;

public final class Clock {

    public static final long now() {
        return nowMillis();
    }

    public static final long nowMillis() {
        return Instant.now().toEpochMilli();
    }

    public static final long nowSeconds() {
        return Instant.now().getEpochSecond();
    }
}
