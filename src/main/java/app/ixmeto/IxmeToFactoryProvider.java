package app.ixmeto;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import app.cache.inline.MessageBodyFactory;

import app.concurrent.DispatcherSet;

import file.storage.StorageFactory;

/**
 * Builds a new IxmeToFactoryImpl on every get, without caching.
 */
public final class IxmeToFactoryProvider implements Provider {
    public final Provider<MessageBodyFactory> mapperProvider;
    public final Provider<StorageFactory> fileStorageProvider;
    public final Provider<Moshi> jsonProvider;
    public final Provider<DispatcherSet> preferencesProvider;

    public IxmeToFactoryProvider(Provider<StorageFactory> fileStorageProvider, Provider<Moshi> jsonProvider, Provider<DispatcherSet> preferencesProvider, Provider<MessageBodyFactory> mapperProvider) {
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
        Moshi jsonFactory = this.jsonProvider.get();
        DispatcherSet dispatcherSet = this.preferencesProvider.get();
        MessageBodyFactory messageBodyFactory = this.mapperProvider.get();
        return new IxmeToFactoryImpl(storageFactor, jsonFactory, dispatcherSet, messageBodyFactory);
    }
}
