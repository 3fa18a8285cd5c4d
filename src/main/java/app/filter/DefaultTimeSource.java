/*
 * Returns the current time in milliseconds from Clock.nowMillis on each invoke.
 */
package app.filter;

import app.async.Clock;
import kotlin.jvm.functions.Function0;

public final class DefaultTimeSource implements Function0 {
    @Override
    public final Object invoke() {
        return Clock.nowMillis();
    }
}
