package app.attachments6;

import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import core.database.DatabaseFactory;
import app.share.ShareDatabaseSpec;

public final class MailboxSessionProvider implements javax.inject.Provider {
    public final Provider sessionSource;

    public final javax.inject.Provider<DatabaseFactory> factory;

    public final javax.inject.Provider<ShareDatabaseSpec> argumentProvider;

    public MailboxSessionProvider(
            Provider sessionSource,
            javax.inject.Provider<DatabaseFactory> factory,
            javax.inject.Provider<ShareDatabaseSpec> argumentProvider
    ) {
        this.sessionSource = sessionSource;
        this.factory = factory;
        this.argumentProvider = argumentProvider;
    }

    /**
     * sessionSource is read first, and the cast throws ClassCastException unless it yields a CoroutineScope.
     * Each call runs create again; nothing is kept.
     */
    @Override
    public Object get() {
        CoroutineScope scope = (CoroutineScope) sessionSource.get();
        return factory
                .get()
                .create(scope, argumentProvider.get());
    }
}
