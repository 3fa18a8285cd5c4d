package app.upgrade;

import app.concurrent.DispatcherSet;

import app.keyvaluestorage.KeyValueStorageMapper;

/**
 * Builds a new CoreUpgradeManager on every get().
 */
public final class UpgradeManagerProvider implements G4.g_2 {
    public final G4.b_2 contextProvider;
    public final G4.g_2<KeyValueStorageMapper> handlerProvider;
    public final G4.g_2<DispatcherSet> settingsProvider;
    public final G4.g_2<UpgradeSource> upgradeSourceProvider;
    public final G4.g_2<Integer> versionProvider;

    public UpgradeManagerProvider(G4.b_2 contextProvider, G4.g_2 settingsProvider, G4.g_2 versionProvider, G4.g_2 handlerProvider, G4.g_2 upgradeSourceProvider) {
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
        // wrapped by G4.c_2.a instead of being resolved with get().
        return new CoreUpgradeManager((D5.L_2) this.contextProvider.get(), this.settingsProvider.get(), this.versionProvider.get().intValue(), this.handlerProvider.get(), G4.c_2.a(this.upgradeSourceProvider));
    }
}
