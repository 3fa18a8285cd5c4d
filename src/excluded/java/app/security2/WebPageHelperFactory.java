/*
 * Builds a new DataSecuritySettingsWebPageHelper on every get() call. It draws a DataProvider, a
 * LanguageManager and a DataAccountManagerApi fresh from the three suppliers held in its fields.
 */
package app.security2;

import app.account.DataAccountManagerApi;
import language.LanguageManager;
import service.DataProvider;

public final class WebPageHelperFactory implements G4.g_2 {

    public final G4.g_2<DataProvider> dataProvider;

    public final G4.g_2<LanguageManager> settingsProvider;

    public final G4.b_2 contextProvider;

    public WebPageHelperFactory(G4.b_2 contextProvider, G4.g_2 dataProvider, G4.g_2 settingsProvider) {
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        DataProvider dataProvider = this.dataProvider.get();
        LanguageManager settingsProvider = this.settingsProvider.get();
        // contextProvider is held as a raw G4.b_2, so its value must be cast, and a value of any
        // other type throws ClassCastException here.
        DataAccountManagerApi contextProvider = (DataAccountManagerApi) this.contextProvider.get();

        return new DataSecuritySettingsWebPageHelper(dataProvider, settingsProvider, contextProvider);
    }
}
