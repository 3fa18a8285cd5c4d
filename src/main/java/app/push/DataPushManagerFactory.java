/*
 * An injection provider that builds a new DataPushManager on every get call and pulls all nine
 * dependencies from their providers at that moment. Nothing is cached here, so each call yields a
 * distinct manager. The field names don't describe what the providers supply, so go by the casts
 * in get to see what each one provides.
 */
package app.push;

import com.squareup.moshi.Moshi;

import kotlinx.coroutines.CoroutineScope;

import network.NetworkStateProvider;

import app.account.DataAccountManagerApi;

import app.callbacks.Listener;

import app.keyvaluestorage.KeyValueStorageMapper;

import app.push.sender.PushSyncerFactory;

import app.source.DataSource;

import pushsettings.DataPushSettingsApi;

public final class DataPushManagerFactory implements javax.inject.Provider {
    /**
     * Supplies the CoroutineScope. Because the raw Provider type is used, a wrong binding fails
     * only at the cast in get.
     */
    public final javax.inject.Provider context;
    public final javax.inject.Provider<Moshi> networkConfig;
    public final javax.inject.Provider<DataSource> authProvider;
    /**
     * Supplies the DataAccountManagerApi, which is passed fourth to DataPushManager.
     */
    public final javax.inject.Provider dispatcher;
    /**
     * Supplies the NetworkStateProvider.
     */
    public final javax.inject.Provider<NetworkStateProvider> cache;
    /**
     * Supplies the PushSyncerFactory.
     */
    public final javax.inject.Provider<PushSyncerFactory> connectionProvider;
    /**
     * Supplies the DataPushSettingsApi.
     */
    public final javax.inject.Provider<DataPushSettingsApi> syncProvider;
    public final javax.inject.Provider<Listener> loggerProvider;
    public final javax.inject.Provider<KeyValueStorageMapper> analyticsProvider;

    /**
     * The second parameter is the account-manager provider. Constructor order differs from the
     * manager's argument order, so callers must pass providers in exactly this sequence.
     */
    public DataPushManagerFactory(javax.inject.Provider context, javax.inject.Provider dispatcher, javax.inject.Provider networkConfig, javax.inject.Provider authProvider, javax.inject.Provider cache, javax.inject.Provider connectionProvider, javax.inject.Provider syncProvider, javax.inject.Provider loggerProvider, javax.inject.Provider analyticsProvider) {
        this.context = context;
        this.networkConfig = networkConfig;
        this.authProvider = authProvider;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.connectionProvider = connectionProvider;
        this.syncProvider = syncProvider;
        this.loggerProvider = loggerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        CoroutineScope scope = (CoroutineScope) context.get();
        Moshi moshi = networkConfig.get();
        DataSource source = authProvider.get();
        DataAccountManagerApi localApi = (DataAccountManagerApi) dispatcher.get();
        NetworkStateProvider networkState = cache.get();
        PushSyncerFactory allSyncer = connectionProvider.get();
        DataPushSettingsApi storage = syncProvider.get();
        Listener listener = loggerProvider.get();
        KeyValueStorageMapper cache2 = analyticsProvider.get();
        return new DataPushManager(scope, moshi, source, localApi, networkState, allSyncer, storage, listener, cache2);
    }
}
