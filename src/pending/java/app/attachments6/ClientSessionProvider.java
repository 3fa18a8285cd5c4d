package app.attachments6;

import D5.L_2;
import G4.b_2;
import G4.g_2;
import core.database.DatabaseFactory;
import analytics3.AnalyticsDatabase;

public final class ClientSessionProvider implements g_2 {
    public final b_2 sessionSource;

    public final g_2<DatabaseFactory> factory;

    public final g_2<AnalyticsDatabase> argumentProvider;

    public ClientSessionProvider(
            b_2 sessionSource,
            g_2<DatabaseFactory> factory,
            g_2<AnalyticsDatabase> argumentProvider
    ) {
        this.sessionSource = sessionSource;
        this.factory = factory;
        this.argumentProvider = argumentProvider;
    }

    @Override
    public Object get() {
        // The cast throws ClassCastException unless sessionSource yields an L_2. factory and
        // argumentProvider are called afresh on every get().
        L_2 scope = (L_2) sessionSource.get();
        return factory
                .get()
                .create(scope, argumentProvider.get());
    }
}
