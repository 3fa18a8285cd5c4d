package app.attachments6;

import G4.g_2;
import analytics3.AnalyticsDatabase;

public final class ClientFactoryProvider implements g_2 {

    public static final class InstanceHolder {

        public static final ClientFactoryProvider INSTANCE = new ClientFactoryProvider();

    }

    /**
     * One shared provider, but a new AnalyticsDatabase on every call.
     */
    @Override
    public Object get() {
        return new AnalyticsDatabase();
    }
}
