/*
 * Builds a database through DatabaseFactory.create from a CoroutineScope supplied by sessionSource
 * and an AccountDatabaseSchema supplied by argumentProvider. The three suppliers are read in this
 * order: scope, then factory, then schema.
 */
package app.attachments6;

import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import core.database.DatabaseFactory;
import account.query.AccountDatabaseSchema;

public final class AccountSessionProvider implements javax.inject.Provider {
    /**
     * Raw Provider, so its value arrives as Object and must be cast in get().
     */
    public final Provider sessionSource;

    public final javax.inject.Provider<DatabaseFactory> factory;

    /**
     * Supplies the second argument passed to create.
     */
    public final javax.inject.Provider<AccountDatabaseSchema> argumentProvider;

    public AccountSessionProvider(
            Provider sessionSource,
            javax.inject.Provider<DatabaseFactory> factory,
            javax.inject.Provider<AccountDatabaseSchema> argumentProvider
    ) {
        this.sessionSource = sessionSource;
        this.factory = factory;
        this.argumentProvider = argumentProvider;
    }

    /**
     * The cast throws ClassCastException unless sessionSource yields a CoroutineScope. Both suppliers are
     * called again on each get(); no result is cached.
     */
    @Override
    public Object get() {
        CoroutineScope scope = (CoroutineScope) sessionSource.get();
        return factory
                .get()
                .create(scope, argumentProvider.get());
    }
}
