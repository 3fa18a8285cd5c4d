package app.settings6;

import app.concurrent.DispatcherSet;
import app.settings7.GestureSettings;

/**
 * Each get() builds a new ConnectionStateUseCase from the two providers, so callers never share
 * one instance through this class.
 */
public final class SettingsStateProvider implements inject.Provider2 {
    public final inject.Provider2<DispatcherSet> accountProvider;
    public final inject.Provider2<GestureSettings> settingsProvider;

    public SettingsStateProvider(inject.Provider2<DispatcherSet> accountProvider, inject.Provider2<GestureSettings> settingsProvider) {
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        DispatcherSet account = this.accountProvider.get();
        GestureSettings settingsRepository = this.settingsProvider.get();

        return new ConnectionStateUseCase(account, settingsRepository);
    }
}
