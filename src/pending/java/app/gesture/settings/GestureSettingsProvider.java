package app.gesture.settings;

import app.concurrent.DispatcherSet;
import app.settings7.GestureSettings;

import G4.g_2;

public final class GestureSettingsProvider implements g_2 {

    public final g_2<DispatcherSet> accountProvider;
    public final g_2<GestureSettings> settingsProvider;

    public GestureSettingsProvider(g_2<DispatcherSet> accountProvider,
                                   g_2<GestureSettings> settingsProvider) {
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Returns a new SettingsStateLoader on every call; nothing is cached here, so two calls give
     * two loaders.
     */
    @Override
    public final Object get() {
        DispatcherSet a = accountProvider.get();
        GestureSettings b = settingsProvider.get();
        return new SettingsStateLoader(a, b);
    }
}
