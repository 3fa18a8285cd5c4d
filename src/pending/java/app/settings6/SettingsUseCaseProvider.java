package app.settings6;

import app.settings7.GestureSettings;

public final class SettingsUseCaseProvider implements G4.g_2 {

    public final G4.g_2<GestureSettings> settingsProvider;

    public SettingsUseCaseProvider(G4.g_2<GestureSettings> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    /**
     * Builds a new ApplicationThemeGetter from the gesture settings on every call.
     */
    @Override
    public Object get() {
        GestureSettings settingsProvider = this.settingsProvider.get();
        return new ApplicationThemeGetter(settingsProvider);
    }
}
