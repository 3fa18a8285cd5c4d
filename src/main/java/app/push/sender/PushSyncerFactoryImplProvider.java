package app.push.sender;

import app.retry3.RetryConfigSource;

import kotlinx.coroutines.CoroutineScope;

import push.DataPushRestApi;

/**
 * Builds a new PushSyncerFactoryImpl on every get(), over the scope, the push REST API and the
 * retry configs its syncers share.
 */
public final class PushSyncerFactoryImplProvider implements javax.inject.Provider {
    public final javax.inject.Provider scopeProvider;
    public final javax.inject.Provider apiProvider;
    public final javax.inject.Provider retryConfigProvider;

    public PushSyncerFactoryImplProvider(javax.inject.Provider scopeProvider, javax.inject.Provider apiProvider, javax.inject.Provider retryConfigProvider) {
        this.scopeProvider = scopeProvider;
        this.apiProvider = apiProvider;
        this.retryConfigProvider = retryConfigProvider;
    }

    @Override
    public final Object get() {
        return new PushSyncerFactoryImpl((CoroutineScope) this.scopeProvider.get(), (DataPushRestApi) this.apiProvider.get(), (RetryConfigSource) this.retryConfigProvider.get());
    }
}
