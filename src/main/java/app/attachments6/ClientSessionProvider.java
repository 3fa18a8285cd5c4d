/*
 * Creates a database via DatabaseFactory.create from a CoroutineScope and an AnalyticsDatabase. It
 * has the same shape as AccountSessionProvider, with a different second argument.
 */
package app.attachments6;

import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import core.database.DatabaseFactory;
import analytics3.AnalyticsDatabase;

public final class ClientSessionProvider implements javax.inject.Provider {
    /**
     * Untyped, which is why get() casts its result.
     */
    public final Provider sessionSource;

    public final javax.inject.Provider<DatabaseFactory> factory;

    /**
     * Read last in get(): the scope comes first, then factory.get(), then this supplier as the
     * call's second argument.
     */
    public final javax.inject.Provider<AnalyticsDatabase> argumentProvider;

    public ClientSessionProvider(
            Provider sessionSource,
            javax.inject.Provider<DatabaseFactory> factory,
            javax.inject.Provider<AnalyticsDatabase> argumentProvider
    ) {
        this.sessionSource = sessionSource;
        this.factory = factory;
        this.argumentProvider = argumentProvider;
    }

    @Override
    public Object get() {
        // The cast throws ClassCastException unless sessionSource yields a CoroutineScope. factory and
        // argumentProvider are called afresh on every get().
        CoroutineScope scope = (CoroutineScope) sessionSource.get();
        return factory
                .get()
                .create(scope, argumentProvider.get());
    }
}
