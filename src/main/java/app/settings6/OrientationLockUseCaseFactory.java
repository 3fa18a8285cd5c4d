/*
 * Supplies a new OrientationLockUseCase on every get(), reading a DispatcherSet and a
 * GestureSettings from its two providers.
 */
package app.settings6;

import app.concurrent.DispatcherSet;
import app.settings7.GestureSettings;

public final class OrientationLockUseCaseFactory implements javax.inject.Provider {

    public final javax.inject.Provider<DispatcherSet> accountPovider;
    public final javax.inject.Provider<GestureSettings> settingsPovider;

    public OrientationLockUseCaseFactory(javax.inject.Provider<DispatcherSet> accountProvider, javax.inject.Provider<GestureSettings> settingsProvider) {
        this.accountPovider = accountProvider;
        this.settingsPovider = settingsProvider;
    }

    @Override
    public Object get() {
        DispatcherSet accountProvider = this.accountPovider.get();
        GestureSettings settingsProvider = this.settingsPovider.get();

        // Both providers are read on each call, so separate get() calls can yield separate use
        // case instances.
        return new OrientationLockUseCase(accountProvider, settingsProvider);
    }
}
