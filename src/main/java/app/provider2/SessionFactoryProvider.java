/*
 * javax.inject Provider that returns a new DefaultSessionFactory on each get, with one shared
 * instance held in Holder.
 */
package app.provider2;

import javax.inject.Provider;

public final class SessionFactoryProvider implements Provider {

    public static final class Holder {
        /**
         * Created when Holder is first used, by Java class initialization.
         */
        public static final SessionFactoryProvider INSTANCE = new SessionFactoryProvider();
    }

    @Override
    public final Object get() {
        return new DefaultSessionFactory();
    }
}
