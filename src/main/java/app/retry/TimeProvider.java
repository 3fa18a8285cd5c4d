/*
 * Returns Clock.nowMillis() on every invoke; WindowedRetryPolicy reads its time through it.
 */
package app.retry;

import app.async.Clock;

import kotlin.jvm.functions.Function0;

public final class TimeProvider implements Function0 {
    @Override
    public final Object invoke() {
        return Clock.nowMillis();
    }
}
