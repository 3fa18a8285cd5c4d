package app.settings6;

import app.concurrent.DispatcherSet;
import app.crypto.proxy.CryptoService;
import app.facade.ApplicationFacade;
import app.settings7.GestureSettings;

/**
 * Supplies a new SettingsLoader on every get(), reading a DispatcherSet, an ApplicationFacade, a
 * CryptoService and a GestureSettings from its four providers.
 */
public final class SettingsLoaderFactory implements javax.inject.Provider {


    public final javax.inject.Provider<DispatcherSet> accountProvider;

    public final javax.inject.Provider<ApplicationFacade> settingsProvider;
    public final javax.inject.Provider<CryptoService> configProvider;
    public final javax.inject.Provider<GestureSettings> typeProvider;

    public SettingsLoaderFactory(javax.inject.Provider<DispatcherSet> accountProvider, javax.inject.Provider<ApplicationFacade> settingsProvider, javax.inject.Provider<CryptoService> configProvider, javax.inject.Provider<GestureSettings> typeProvider) {
        this.accountProvider = accountProvider;

        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.typeProvider = typeProvider;
    }

    @Override
    public Object get() {
        DispatcherSet dispatcher = this.accountProvider.get();
        ApplicationFacade facade = this.settingsProvider.get();
        CryptoService cryptoService = this.configProvider.get();
        GestureSettings telephonyGestures = this.typeProvider.get();
        // The arguments follow SettingsLoader's constructor order: dispatchers, facade, crypto
        // service, then gesture settings. typeProvider supplies the GestureSettings, and
        // configProvider supplies the CryptoService, so swapping providers would pass the wrong
        // types.
        return new SettingsLoader(dispatcher, facade, cryptoService, telephonyGestures);
    }
}
