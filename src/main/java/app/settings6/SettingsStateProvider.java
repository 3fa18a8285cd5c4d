/*
 * A javax.inject provider that builds a new ConnectionStateUseCase on each get from a
 * DispatcherSet and a GestureSettings.
 */
package app.settings6;

import app.concurrent.DispatcherSet;
import app.settings7.GestureSettings;

public final class SettingsStateProvider implements javax.inject.Provider {
    public final javax.inject.Provider<DispatcherSet> accountProvider;
    public final javax.inject.Provider<GestureSettings> settingsProvider;

    public SettingsStateProvider(javax.inject.Provider<DispatcherSet> accountProvider, javax.inject.Provider<GestureSettings> settingsProvider) {
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Both dependencies are fetched again on each call, so whether they are shared depends on
        // the inner providers.
        DispatcherSet account = this.accountProvider.get();
        GestureSettings settingsRepository = this.settingsProvider.get();

        return new ConnectionStateUseCase(account, settingsRepository);
    }
}
