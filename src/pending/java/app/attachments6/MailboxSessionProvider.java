package app.attachments6;

import D5.L_2;
import G4.b_2;
import G4.g_2;
import core.database.DatabaseFactory;
import app.share.ShareDatabaseSpec;

public final class MailboxSessionProvider implements g_2 {
    public final b_2 sessionSource;

    public final g_2<DatabaseFactory> factory;

    public final g_2<ShareDatabaseSpec> argumentProvider;

    public MailboxSessionProvider(
            b_2 sessionSource,
            g_2<DatabaseFactory> factory,
            g_2<ShareDatabaseSpec> argumentProvider
    ) {
        this.sessionSource = sessionSource;
        this.factory = factory;
        this.argumentProvider = argumentProvider;
    }

    /**
     * sessionSource is read first, and the cast throws ClassCastException unless it yields an L_2.
     * Each call runs create again; nothing is kept.
     */
    @Override
    public Object get() {
        L_2 scope = (L_2) sessionSource.get();
        return factory
                .get()
                .create(scope, argumentProvider.get());
    }
}
