package app.settings6;

import app.concurrent.DispatcherSet;
import app.facade.ApplicationFacade;
import app.settings7.GestureSettings;

/**
 * Supplies a new SyncRunner on every get(), reading a DispatcherSet, a GestureSettings and an
 * ApplicationFacade from its three providers.
 */
public final class SettingsUseCaseFactory implements javax.inject.Provider {

    public final javax.inject.Provider<GestureSettings> settingsProvider;
    public final javax.inject.Provider<DispatcherSet> accountProvider;
    public final javax.inject.Provider<ApplicationFacade> appStateProvider;

    public SettingsUseCaseFactory(
            javax.inject.Provider<DispatcherSet> accountProvider,
            javax.inject.Provider<GestureSettings> settingsProvider,
            javax.inject.Provider<ApplicationFacade> appStateProvider
    ) {

        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public Object get() {
        DispatcherSet accountProvider = this.accountProvider.get();
        GestureSettings settingsProvider = this.settingsProvider.get();
        ApplicationFacade appStateProvider = this.appStateProvider.get();

        // The product is a SyncRunner, not a class named after this factory. The arguments go in
        // the order dispatchers, settings, facade.
        return new SyncRunner(accountProvider, settingsProvider, appStateProvider);
    }
}
