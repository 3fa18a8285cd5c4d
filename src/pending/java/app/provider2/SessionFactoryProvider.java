package app.provider2;

import G4.g_2;

public final class SessionFactoryProvider implements g_2 {

    public static final class Holder {
        /**
         * One shared provider, created when Holder is first loaded.
         */
        public static final SessionFactoryProvider INSTANCE = new SessionFactoryProvider();
    }

    @Override
    public final Object get() {
        // Each get() returns a new DefaultSessionFactory.
        return new DefaultSessionFactory();
    }
}
