/*
 * Keeps the DispatcherSet, ApplicationFacade, CryptoService and GestureSettings given to a
 * TypedFunction.Type1 over ApplicationSettingsState. It adds no behaviour of its own.
 */
package app.settings6;

import app.concurrent.DispatcherSet;
import app.crypto.proxy.CryptoService;
import app.facade.ApplicationFacade;
import app.settings2.ApplicationSettingsState;
import app.settings7.GestureSettings;
import app.usecase.TypedFunction;

public final class SettingsLoader extends TypedFunction.Type1<ApplicationSettingsState> {

    public final GestureSettings settingsType;

    public final CryptoService config;

    public final DispatcherSet account;

    public final ApplicationFacade settings;

    /**
     * GestureSettings is stored as settingsType and ApplicationFacade as settings, so the field
     * names do not follow their types.
     */
    public SettingsLoader(DispatcherSet account, ApplicationFacade settings, CryptoService config, GestureSettings settingsType) {
        this.account = account;
        this.settings = settings;
        this.config = config;
        this.settingsType = settingsType;

    }
}
