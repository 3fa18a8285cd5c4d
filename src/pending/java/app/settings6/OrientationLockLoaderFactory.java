package app.settings6;

import app.concurrent.DispatcherSet;
import app.settings7.GestureSettings;

public final class OrientationLockLoaderFactory implements G4.g_2 {

    public final G4.g_2<DispatcherSet> accountProvider;
    public final G4.g_2<GestureSettings> settingsProvider;

    public OrientationLockLoaderFactory(G4.g_2<DispatcherSet> accountProvider, G4.g_2<GestureSettings> settingsProvider) {
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Reads both providers on every call and returns a new OrientationLockLoader.
     */
    @Override
    public Object get() {
        DispatcherSet accountProvider = this.accountProvider.get();
        GestureSettings settingsProvider = this.settingsProvider.get();
        return new OrientationLockLoader(accountProvider, settingsProvider);
    }
}
