/*
 * Builds a new SettingsStateLoader on every get() call. It takes one DispatcherSet from the
 * account provider and one GestureSettings from the settings provider, in that order.
 */
package app.gesture.settings;

import app.concurrent.DispatcherSet;
import app.settings7.GestureSettings;

import javax.inject.Provider;

public final class GestureSettingsProvider implements Provider {

    public final Provider<DispatcherSet> accountProvider;
    public final Provider<GestureSettings> settingsProvider;

    public GestureSettingsProvider(Provider<DispatcherSet> accountProvider,
                                   Provider<GestureSettings> settingsProvider) {
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        DispatcherSet a = accountProvider.get();
        GestureSettings b = settingsProvider.get();
        // No instance is kept, so two get() calls return two separate loaders.
        return new SettingsStateLoader(a, b);
    }
}
