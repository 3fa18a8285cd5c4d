package app.filter;

import app.async.Clock;
import app.functions.a_2;

public final class DefaultTimeSource implements a_2 {
    /**
     * Reads Clock.nowMillis() on every call. No time is cached.
     */
    @Override
    public final Object c() {
        return Clock.nowMillis();
    }
}
