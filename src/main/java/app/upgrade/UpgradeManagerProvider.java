package app.upgrade;

import app.concurrent.DispatcherSet;

import app.keyvaluestorage.KeyValueStorageMapper;

/**
 * Builds a new CoreUpgradeManager on every get().
 */
public final class UpgradeManagerProvider implements javax.inject.Provider {
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider<KeyValueStorageMapper> handlerProvider;
    public final javax.inject.Provider<DispatcherSet> settingsProvider;
    public final javax.inject.Provider<UpgradeSource> upgradeSourceProvider;
    public final javax.inject.Provider<Integer> versionProvider;

    public UpgradeManagerProvider(javax.inject.Provider contextProvider, javax.inject.Provider settingsProvider, javax.inject.Provider versionProvider, javax.inject.Provider handlerProvider, javax.inject.Provider upgradeSourceProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.versionProvider = versionProvider;
        this.handlerProvider = handlerProvider;
        this.upgradeSourceProvider = upgradeSourceProvider;
    }

    @Override
    public final Object get() {
        // Constructor arguments go in the order settings, version, handler, which differs from
        // this class's own constructor. A null version throws at intValue(). The upgrade source is
        // wrapped by dagger.internal.DoubleCheck.lazy instead of being resolved with get().
        return new CoreUpgradeManager((kotlinx.coroutines.CoroutineScope) this.contextProvider.get(), this.settingsProvider.get(), this.versionProvider.get().intValue(), this.handlerProvider.get(), dagger.internal.DoubleCheck.lazy(this.upgradeSourceProvider));
    }
}
