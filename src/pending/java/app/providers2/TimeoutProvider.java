package app.providers2;

import app.support.TimeConstants;

import javax.inject.Provider;

import java.time.Duration;

import kotlin.time.DurationUnit;

public final class TimeoutProvider implements Provider {
    public static final class Holder {
        public static final TimeoutProvider INSTANCE = new TimeoutProvider();
    }

    @Override
    public final Object get() {
        long minuteTimeoutNanos = TimeConstants.ONE_MINUTE;
        int ignored = C5.a_2.Z;
        // Duration.ofSeconds takes whole seconds plus a nano adjustment, so the value goes in as
        // two parts.
        return Duration.ofSeconds(
                C5.a_2.m(minuteTimeoutNanos, DurationUnit.SECONDS),
                C5.a_2.i(minuteTimeoutNanos)
        );
    }
}
