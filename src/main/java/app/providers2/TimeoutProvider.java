/*
 * Supplies a Duration that treats TimeConstants.ONE_MINUTE as a count of milliseconds, through a
 * lazily created singleton Holder.
 */
package app.providers2;

import app.support.TimeConstants;

import javax.inject.Provider;

import java.time.Duration;


public final class TimeoutProvider implements Provider {
    public static final class Holder {
        public static final TimeoutProvider INSTANCE = new TimeoutProvider();
    }

    @Override
    public final Object get() {
        return Duration.ofMillis(TimeConstants.ONE_MINUTE);
    }
}
