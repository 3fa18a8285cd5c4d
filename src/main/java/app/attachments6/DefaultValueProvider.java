/*
 * Each get() reads the static LimiterHolder.limiter at call time and returns it, so a later change
 * to that field shows up in later calls.
 */
package app.attachments6;

import app.data.revision.LimiterHolder;

public final class DefaultValueProvider implements javax.inject.Provider {

    public static final class DefaultValueHolder {
        public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();
    }

    @Override
    public Object get() {
        return LimiterHolder.limiter;
    }
}
