package contact;

import G4.g_2;

import app.concurrent.DispatcherSet;

import app.lookup.Resolver;

/**
 * Builds a RenraFenRepository, asking both providers again on every get().
 */
public final class RenraFenRepositoryFactory implements g_2 {
    public final g_2<DispatcherSet> storageProvider;
    public final g_2<Resolver> mapperProvider;

    public RenraFenRepositoryFactory(
            g_2<DispatcherSet> storageProvider,
            g_2<Resolver> mapperProvider) {
        this.storageProvider = storageProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public final Object get() {
        DispatcherSet storage = storageProvider.get();
        Resolver mapper = mapperProvider.get();
        return new RenraFenRepository(storage, mapper);
    }
}
