package app.push;

import C4.H_2;

import D5.L_2;

import app.account.DataAccountManagerApi;

import app.cache.Cache;

import app.callbacks.Listener;

import app.keyvaluestorage.KeyValueStorageMapper;

import app.push.sender.PushSyncerFactory;

import app.source.DataSource;

import pushsettings.DataPushSettingsApi;

/**
 * Builds a new DataPushManager on every get(), pulling each dependency from its provider again.
 */
public final class DataPushManagerFactory implements G4.g_2 {
    public final G4.b_2 context;
    public final G4.g_2<H_2> networkConfig;
    public final G4.g_2<DataSource> authProvider;
    public final G4.b_2 dispatcher;
    public final G4.g_2<Cache> cache;
    public final G4.g_2<PushSyncerFactory> connectionProvider;
    public final G4.g_2<DataPushSettingsApi> syncProvider;
    public final G4.g_2<Listener> loggerProvider;
    public final G4.g_2<KeyValueStorageMapper> analyticsProvider;

    /**
     * The argument order differs from the field order. The second argument fills the dispatcher
     * field, which supplies the DataAccountManagerApi.
     */
    public DataPushManagerFactory(G4.b_2 context, G4.b_2 dispatcher, G4.g_2 networkConfig, G4.g_2 authProvider, G4.g_2 cache, G4.g_2 connectionProvider, G4.g_2 syncProvider, G4.g_2 loggerProvider, G4.g_2 analyticsProvider) {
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
        // Each provider is used according to the type it is cast or declared as, not according to
        // its field name.
        L_2 scope = (L_2) context.get();
        H_2 moshi = networkConfig.get();
        DataSource source = authProvider.get();
        DataAccountManagerApi localApi = (DataAccountManagerApi) dispatcher.get();
        Cache cache1 = cache.get();
        PushSyncerFactory allSyncer = connectionProvider.get();
        DataPushSettingsApi storage = syncProvider.get();
        Listener listener = loggerProvider.get();
        KeyValueStorageMapper cache2 = analyticsProvider.get();
        // The arguments must stay in this order to match the DataPushManager constructor.
        return new DataPushManager(scope, moshi, source, localApi, cache1, allSyncer, storage, listener, cache2);
    }
}
