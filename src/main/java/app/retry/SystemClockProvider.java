/*
 * Returns Clock.nowMillis() on every invoke; ExponentialBackoffPolicy reads its time through it.
 */
package app.retry;

import app.async.Clock;

import kotlin.jvm.functions.Function0;

public final class SystemClockProvider implements Function0 {
    @Override
    public final Object invoke() {
        return Clock.nowMillis();
    }
}
