package app.settings6;

import app.concurrent.DispatcherSet;
import app.facade.ApplicationFacade;
import app.settings7.GestureSettings;

public final class SettingsUseCaseFactory implements G4.g_2 {

    public final G4.g_2<GestureSettings> settingsProvider;
    public final G4.g_2<DispatcherSet> accountProvider;
    public final G4.g_2<ApplicationFacade> appStateProvider;

    /**
     * The parameters come in a different order from the fields, so callers must pass the
     * DispatcherSet provider first.
     */
    public SettingsUseCaseFactory(
            G4.g_2<DispatcherSet> accountProvider,
            G4.g_2<GestureSettings> settingsProvider,
            G4.g_2<ApplicationFacade> appStateProvider
    ) {

        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
        this.appStateProvider = appStateProvider;
    }

    /**
     * Each call reads all three providers and returns a new SyncRunner.
     */
    @Override
    public Object get() {
        DispatcherSet accountProvider = this.accountProvider.get();
        GestureSettings settingsProvider = this.settingsProvider.get();
        ApplicationFacade appStateProvider = this.appStateProvider.get();

        return new SyncRunner(accountProvider, settingsProvider, appStateProvider);
    }
}
