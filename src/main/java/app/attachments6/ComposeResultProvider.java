/*
 * Pulls the scope, DatabaseFactory and FileDatabaseSchema from their providers on each call and
 * stores none of the results, so each call reflects whatever the providers return at that moment.
 */
package app.attachments6;

import app.file.db.FileDatabaseSchema;
import core.database.DatabaseFactory;

/**
 * Calls DatabaseFactory.create with the kotlinx.coroutines.CoroutineScope scope from preferences and the FileDatabaseSchema
 * from argumentsProvider, once per get().
 */
public final class ComposeResultProvider implements javax.inject.Provider {
    /**
     * This provider is untyped, and its value is cast to CoroutineScope in get(). Any other type
     * throws ClassCastException before the factory is requested.
     */
    public final javax.inject.Provider preferences;
    public final javax.inject.Provider<DatabaseFactory> factoryProvider;
    public final javax.inject.Provider<FileDatabaseSchema> argumentsProvider;

    public ComposeResultProvider(javax.inject.Provider preferences, javax.inject.Provider factoryProvider, javax.inject.Provider argumentsProvider) {
        this.preferences = preferences;
        this.factoryProvider = factoryProvider;
        this.argumentsProvider = argumentsProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.preferences.get();
        // factoryProvider is read before argumentsProvider because the receiver is evaluated
        // before the argument. The schema cast fails with ClassCastException on other types.
        return this.factoryProvider.get().create(scope, (FileDatabaseSchema) this.argumentsProvider.get());
    }
}
