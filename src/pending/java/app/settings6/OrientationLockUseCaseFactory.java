package app.settings6;

import app.concurrent.DispatcherSet;
import app.settings7.GestureSettings;

public final class OrientationLockUseCaseFactory implements G4.g_2 {

    public final G4.g_2<DispatcherSet> accountPovider;
    public final G4.g_2<GestureSettings> settingsPovider;

    public OrientationLockUseCaseFactory(G4.g_2<DispatcherSet> accountProvider, G4.g_2<GestureSettings> settingsProvider) {
        this.accountPovider = accountProvider;
        this.settingsPovider = settingsProvider;
    }

    /**
     * Reads both providers on every call and returns a new OrientationLockUseCase, with the
     * DispatcherSet passed first.
     */
    @Override
    public Object get() {
        DispatcherSet accountProvider = this.accountPovider.get();
        GestureSettings settingsProvider = this.settingsPovider.get();

        return new OrientationLockUseCase(accountProvider, settingsProvider);
    }
}
