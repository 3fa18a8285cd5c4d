package app.ixmeto;

import C4.H_2;

import G4.g_2;

import app.cache.inline.MessageBodyFactory;

import app.concurrent.DispatcherSet;

import file.storage.StorageFactory;

/**
 * Builds a new IxmeToFactoryImpl on every get, without caching.
 */
public final class IxmeToFactoryProvider implements g_2 {
    public final g_2<MessageBodyFactory> mapperProvider;
    public final g_2<StorageFactory> fileStorageProvider;
    public final g_2<H_2> jsonProvider;
    public final g_2<DispatcherSet> preferencesProvider;

    public IxmeToFactoryProvider(g_2<StorageFactory> fileStorageProvider, g_2<H_2> jsonProvider, g_2<DispatcherSet> preferencesProvider, g_2<MessageBodyFactory> mapperProvider) {
        this.fileStorageProvider = fileStorageProvider;
        this.jsonProvider = jsonProvider;
        this.preferencesProvider = preferencesProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public final Object get() {
        // Each dependency is fetched once per get call, in the same order as the
        // IxmeToFactoryImpl constructor parameters. The constructor order differs from the
        // order in which the fields are declared.
        StorageFactory storageFactor = this.fileStorageProvider.get();
        H_2 jsonFactory = this.jsonProvider.get();
        DispatcherSet dispatcherSet = this.preferencesProvider.get();
        MessageBodyFactory messageBodyFactory = this.mapperProvider.get();
        return new IxmeToFactoryImpl(storageFactor, jsonFactory, dispatcherSet, messageBodyFactory);
    }
}
