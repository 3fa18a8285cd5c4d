/*
 * Holds one shared default timeout: five TimeUnit2 seconds via DurationUtils.
 */
package app.di2;

import app.time.DurationUtils;
import app.time.TimeUnit2;

public final class TimeoutDefaults
{
    public static final long DEFAULT_TIMEOUT = DurationUtils.of(5L, TimeUnit2.SECONDS);
}
