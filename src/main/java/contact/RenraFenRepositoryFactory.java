/*
 * Wires a RenraFenRepository from two providers. get() is typed Object, so callers cast the result
 * themselves.
 */
package contact;

import javax.inject.Provider;

import app.concurrent.DispatcherSet;

import app.lookup.Resolver;

/**
 * Builds a RenraFenRepository, asking both providers again on every get().
 */
public final class RenraFenRepositoryFactory implements Provider {
    public final Provider<DispatcherSet> storageProvider;
    public final Provider<Resolver> mapperProvider;

    public RenraFenRepositoryFactory(
            Provider<DispatcherSet> storageProvider,
            Provider<Resolver> mapperProvider) {
        this.storageProvider = storageProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public final Object get() {
        // The DispatcherSet is fetched before the Resolver, and each call yields a separate
        // repository instance.
        DispatcherSet storage = storageProvider.get();
        Resolver mapper = mapperProvider.get();
        return new RenraFenRepository(storage, mapper);
    }
}
