package app.providers2;

import G4.g_2;

public final class LogTagProvider implements g_2 {
    public static final class Holder {
        public static final LogTagProvider INSTANCE = new LogTagProvider();
    }

    @Override
    public final Object get() {
        // The same fixed tag is returned on every call.
        return "MailBC";
    }
}
