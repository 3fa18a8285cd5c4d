/*
 * Returns a new AnalyticsDatabase on every get(). The shared INSTANCE in InstanceHolder holds no
 * state, so one object serves all callers.
 */
package app.attachments6;

import javax.inject.Provider;
import analytics3.AnalyticsDatabase;

public final class ClientFactoryProvider implements Provider {

    public static final class InstanceHolder {

        public static final ClientFactoryProvider INSTANCE = new ClientFactoryProvider();

    }

    @Override
    public Object get() {
        return new AnalyticsDatabase();
    }
}
