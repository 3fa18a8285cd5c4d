/*
 * Supplies a fixed log tag string through a lazily created singleton Holder.
 */
package app.providers2;

import javax.inject.Provider;

public final class LogTagProvider implements Provider {
    public static final class Holder {
        public static final LogTagProvider INSTANCE = new LogTagProvider();
    }

    @Override
    public final Object get() {
        return "MailBC";
    }
}
