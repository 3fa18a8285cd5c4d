/*
 * Supplies either a DataDownloadFactory or a DataSource from three injected providers; the
 * constructor used fixes kind, and get builds a new object from the providers' current values on
 * every call.
 */
package app.download;

import app.push.token.TokenFetcher;

import app.config.DownloadConfig;

import app.coroutine.AppCoroutineScope;

import app.concurrent.DispatcherSet;

import app.inject.InstanceProvider;
import app.inject.ValueProvider;

import app.scope.AppScope;

import app.source.DataSource;

import app.storage.FileStorage;

public final class DownloadFactoryProvider implements ValueProvider {
    public final ValueProvider configProvider;
    public final ValueProvider scopeProvider;

    // 0 builds a DataDownloadFactory, anything else a DataSource.
    public final int kind;
    public final ValueProvider storageProvider;

    /**
     * Kind 0: the three providers must return a FileStorage, a DownloadConfig and an AppScope,
     * matching the casts in provideDownloadFactory.
     */
    public DownloadFactoryProvider(ValueProvider storageProvider, ValueProvider configProvider, ValueProvider scopeProvider) {
        this.kind = 0;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
        this.scopeProvider = scopeProvider;
    }

    private DataDownloadFactory provideDownloadFactory() {
        return new DataDownloadFactory((FileStorage) this.storageProvider.get(), (DownloadConfig) this.configProvider.get(), (AppScope) this.scopeProvider.get());
    }

    private DataSource provideDataSource() {
        // The scope provider is cast to InstanceProvider here, which only the second constructor
        // guarantees by its parameter type.
        return new DataSource((AppCoroutineScope) ((InstanceProvider) this.scopeProvider).get(), (DispatcherSet) this.storageProvider.get(), (TokenFetcher) this.configProvider.get());
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return provideDownloadFactory();
            default:
                return provideDataSource();
        }
    }

    /**
     * Kind 1 reuses the same three fields: storageProvider holds the dispatchers and
     * configProvider the token fetcher, the order in which provideDataSource reads them back.
     */
    public DownloadFactoryProvider(InstanceProvider scopeProvider, ValueProvider dispatchersProvider, ValueProvider tokenFetcherProvider) {
        this.kind = 1;
        this.scopeProvider = scopeProvider;
        this.storageProvider = dispatchersProvider;
        this.configProvider = tokenFetcherProvider;
    }
}
