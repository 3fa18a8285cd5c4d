package app.settings6;

import app.settings7.GestureSettings;

/**
 * Supplies a new ApplicationThemeGetter on every get(), built from a GestureSettings taken from
 * its one provider.
 */
public final class SettingsUseCaseProvider implements javax.inject.Provider {

    public final javax.inject.Provider<GestureSettings> settingsProvider;

    public SettingsUseCaseProvider(javax.inject.Provider<GestureSettings> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        GestureSettings settingsProvider = this.settingsProvider.get();
        return new ApplicationThemeGetter(settingsProvider);
    }
}
