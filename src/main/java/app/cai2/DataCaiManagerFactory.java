/*
 * A javax.inject.Provider that assembles a CaiManagerImpl from eight injected providers, reading
 * each one anew on every get call and passing the values in constructor order. Some field names
 * don't match their contents; the casts in get show which types the code expects.
 */
package app.cai2;

import android.content.Context;

import app.cai.CaiRemoteApi;

import app.keyvaluestorage.KeyValueStorageMapper;

import app.upgrade.UpgradeController;

public final class DataCaiManagerFactory implements javax.inject.Provider {

    public final javax.inject.Provider<String> appVersion;
    public final javax.inject.Provider<String> appName;
    public final dagger.internal.InstanceFactory contextModule;
    /**
     * Despite its name, get casts the value of this provider to a CoroutineScope.
     */
    public final javax.inject.Provider dispatcherProvider;
    public final javax.inject.Provider<KeyValueStorageMapper> storageProvider;
    /**
     * Read after storageProvider and passed as the sixth constructor argument, so these two
     * providers of the same type must not be swapped.
     */
    public final javax.inject.Provider<KeyValueStorageMapper> keyStorageProvider;
    /**
     * Holds the upgrade controller provider; get casts its value to UpgradeController.
     */
    public final javax.inject.Provider jsonProvider;
    /**
     * Holds the CaiRemoteApi provider, whose value becomes the last constructor argument.
     */
    public final javax.inject.Provider<CaiRemoteApi> analyticsProvider;

    public DataCaiManagerFactory(
            javax.inject.Provider<String> appVersionProvider,
            javax.inject.Provider<String> appNameProvider,
            dagger.internal.InstanceFactory contextProvider,
            javax.inject.Provider dispatcherProvider,
            javax.inject.Provider<KeyValueStorageMapper> storageProvider,
            javax.inject.Provider<KeyValueStorageMapper> keyStorageProvider,
            javax.inject.Provider upgradeControllerProvider,
            javax.inject.Provider<CaiRemoteApi> caiRemoteApiProvider) {
        this.appVersion = appVersionProvider;
        this.appName = appNameProvider;
        this.contextModule = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storageProvider = storageProvider;
        this.keyStorageProvider = keyStorageProvider;
        this.jsonProvider = upgradeControllerProvider;
        this.analyticsProvider = caiRemoteApiProvider;
    }

    @Override
    public Object get() {
        String version = this.appVersion.get();
        String name = this.appName.get();
        // The cast to Context fails if the module instance is not a Context.
        Context ctx = (Context) this.contextModule.get();
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.dispatcherProvider.get();
        KeyValueStorageMapper keyValueStorageMapper = this.storageProvider.get();
        return new CaiManagerImpl(
                version,
                name,
                ctx,
                coroutineScope,
                keyValueStorageMapper,
                this.keyStorageProvider.get(),
                (UpgradeController) this.jsonProvider.get(),
                this.analyticsProvider.get());
    }
}
