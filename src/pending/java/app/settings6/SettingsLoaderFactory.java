package app.settings6;

import app.concurrent.DispatcherSet;
import app.crypto.proxy.CryptoService;
import app.facade.ApplicationFacade;
import app.settings7.GestureSettings;

public final class SettingsLoaderFactory implements G4.g_2 {


    public final G4.g_2<DispatcherSet> accountProvider;

    public final G4.g_2<ApplicationFacade> settingsProvider;
    public final G4.g_2<CryptoService> configProvider;
    public final G4.g_2<GestureSettings> typeProvider;

    public SettingsLoaderFactory(G4.g_2<DispatcherSet> accountProvider, G4.g_2<ApplicationFacade> settingsProvider, G4.g_2<CryptoService> configProvider, G4.g_2<GestureSettings> typeProvider) {
        this.accountProvider = accountProvider;

        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.typeProvider = typeProvider;
    }

    /**
     * Each call reads all four providers and builds a new SettingsLoader. The order dispatcher,
     * facade, crypto service, gesture settings must match the SettingsLoader constructor.
     */
    @Override
    public Object get() {
        DispatcherSet dispatcher = this.accountProvider.get();
        ApplicationFacade facade = this.settingsProvider.get();
        CryptoService cryptoService = this.configProvider.get();
        GestureSettings telephonyGestures = this.typeProvider.get();
        return new SettingsLoader(dispatcher, facade, cryptoService, telephonyGestures);
    }
}
