package app.security2;

import app.account.DataAccountManagerApi;
import language.LanguageManager;
import service.DataProvider;

public final class WebPageHelperFactory implements javax.inject.Provider {

    public final javax.inject.Provider<DataProvider> dataProvider;

    public final javax.inject.Provider<LanguageManager> settingsProvider;

    public final javax.inject.Provider contextProvider;

    public WebPageHelperFactory(javax.inject.Provider contextProvider, javax.inject.Provider dataProvider, javax.inject.Provider settingsProvider) {
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Builds a new helper on every call. The context provider's value is cast to
     * DataAccountManagerApi, so any other type throws ClassCastException here.
     */
    @Override
    public Object get() {
        DataProvider dataProvider = this.dataProvider.get();
        LanguageManager settingsProvider = this.settingsProvider.get();
        DataAccountManagerApi contextProvider = (DataAccountManagerApi) this.contextProvider.get();

        return new DataSecuritySettingsWebPageHelper(dataProvider, settingsProvider, contextProvider);
    }
}
