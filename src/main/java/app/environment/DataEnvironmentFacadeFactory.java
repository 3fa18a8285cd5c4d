/*
 * Builds a PageUrlProvider from four injected providers: a LanguageManager, a DataPreload, a
 * BasePropertyStore and a WebPagesConfig property. Construction only stores the providers and
 * fetches nothing. Each get call reads all four and passes them to the PageUrlProvider constructor
 * in that order.
 */
package app.environment;

import javax.inject.Provider;

import app.mail.config.BasePropertyStore;
import app.mail.config.ConfigProperty;
import service.DataPreload;
import language.LanguageManager;
import net.calrarex.mail.data.property.webpagesconfig.WebPagesConfig;

public final class DataEnvironmentFacadeFactory implements Provider {
    public final Provider<BasePropertyStore> accountProvider;
    public final Provider<LanguageManager> environmentDbProvider;
    public final Provider<DataPreload> settingsProvider;
    public final Provider<ConfigProperty<WebPagesConfig>> webPagesConfigProvider;

    /**
     * Arguments are stored by position, so the field names do not follow the types.
     * accountProvider holds the BasePropertyStore and environmentDbProvider the LanguageManager.
     */
    public DataEnvironmentFacadeFactory(Provider<LanguageManager> provider2, Provider<DataPreload> provider22, Provider<BasePropertyStore> provider23, Provider<ConfigProperty<WebPagesConfig>> provider24) {
        this.environmentDbProvider = provider2;
        this.settingsProvider = provider22;
        this.accountProvider = provider23;
        this.webPagesConfigProvider = provider24;
    }

    @Override
    public final Object get() {
        LanguageManager languageManager = this.environmentDbProvider.get();
        DataPreload settings = this.settingsProvider.get();
        BasePropertyStore basePropertyStore = this.accountProvider.get();
        ConfigProperty<WebPagesConfig> value = this.webPagesConfigProvider.get();
        // Each call makes a new PageUrlProvider; nothing here keeps it for reuse.
        return new PageUrlProvider(languageManager, settings, basePropertyStore, value);
    }
}
