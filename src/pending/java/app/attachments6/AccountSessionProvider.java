package app.attachments6;

import D5.L_2;
import G4.b_2;
import G4.g_2;
import core.database.DatabaseFactory;
import account.query.AccountDatabaseSchema;

public final class AccountSessionProvider implements g_2 {
    public final b_2 sessionSource;

    public final g_2<DatabaseFactory> factory;

    public final g_2<AccountDatabaseSchema> argumentProvider;

    public AccountSessionProvider(
            b_2 sessionSource,
            g_2<DatabaseFactory> factory,
            g_2<AccountDatabaseSchema> argumentProvider
    ) {
        this.sessionSource = sessionSource;
        this.factory = factory;
        this.argumentProvider = argumentProvider;
    }

    /**
     * The cast throws ClassCastException unless sessionSource yields an L_2. Both suppliers are
     * called again on each get(); no result is cached.
     */
    @Override
    public Object get() {
        L_2 scope = (L_2) sessionSource.get();
        return factory
                .get()
                .create(scope, argumentProvider.get());
    }
}
