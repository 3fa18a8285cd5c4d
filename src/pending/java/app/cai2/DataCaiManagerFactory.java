package app.cai2;

import android.content.Context;

import app.cai.CaiRemoteApi;

import app.keyvaluestorage.KeyValueStorageMapper;

import app.upgrade.UpgradeController;

/**
 * Builds a new DataCaiManager on every get(), asking the providers in argument order each time.
 */
public final class DataCaiManagerFactory implements G4.g_2 {

    public final G4.g_2<String> appVersion;
    public final G4.g_2<String> appName;
    public final G4.d_2 contextModule;
    public final G4.b_2 dispatcherProvider;
    public final G4.g_2<KeyValueStorageMapper> storageProvider;
    public final G4.g_2<KeyValueStorageMapper> keyStorageProvider;
    public final G4.b_2 jsonProvider;
    public final G4.g_2<CaiRemoteApi> analyticsProvider;

    public DataCaiManagerFactory(
            G4.g_2<String> appVersionProvider,
            G4.g_2<String> appNameProvider,
            G4.d_2 contextProvider,
            G4.b_2 dispatcherProvider,
            G4.g_2<KeyValueStorageMapper> storageProvider,
            G4.g_2<KeyValueStorageMapper> keyStorageProvider,
            G4.b_2 upgradeControllerProvider,
            G4.g_2<CaiRemoteApi> caiRemoteApiProvider) {
        this.appVersion = appVersionProvider;
        this.appName = appNameProvider;
        this.contextModule = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storageProvider = storageProvider;
        this.keyStorageProvider = keyStorageProvider;
        // jsonProvider holds the upgrade controller provider and analyticsProvider holds the
        // CaiRemoteApi provider. The casts in get() follow the constructor parameters, not the
        // field names.
        this.jsonProvider = upgradeControllerProvider;
        this.analyticsProvider = caiRemoteApiProvider;
    }

    @Override
    public Object get() {
        String version = (String) this.appVersion.get();
        String name = (String) this.appName.get();
        // The context comes from field s, not get(), so contextModule must be the G4.d_2 passed
        // in.
        Context ctx = (Context) ((G4.d_2) this.contextModule).s;
        D5.L_2 coroutineScope = (D5.L_2) ((G4.b_2) this.dispatcherProvider).get();
        KeyValueStorageMapper keyValueStorageMapper = (KeyValueStorageMapper) this.storageProvider.get();
        // storageProvider and keyStorageProvider share a type, so swapping them still compiles but
        // changes which mapper fills each parameter.
        return new DataCaiManager(
                version,
                name,
                ctx,
                coroutineScope,
                keyValueStorageMapper,
                (KeyValueStorageMapper) this.keyStorageProvider.get(),
                (UpgradeController) this.jsonProvider.get(),
                (CaiRemoteApi) this.analyticsProvider.get());
    }
}
