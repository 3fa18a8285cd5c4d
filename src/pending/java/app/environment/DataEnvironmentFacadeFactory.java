package app.environment;

import G4.g_2;

import app.mail.config.BasePropertyStore;
import app.mail.config.ConfigProperty;
import service.Settings;
import language.LanguageManager;
import net.calrarex.mail.data.property.webpagesconfig.WebPagesConfig;

public final class DataEnvironmentFacadeFactory implements g_2 {
    public final g_2<BasePropertyStore> accountProvider;
    public final g_2<LanguageManager> environmentDbProvider;
    public final g_2<Settings> settingsProvider;
    public final g_2<ConfigProperty<WebPagesConfig>> webPagesConfigProvider;

    /**
     * environmentDbProvider supplies the LanguageManager and accountProvider the
     * BasePropertyStore. The arguments arrive in the same order that PageUrlProvider takes them.
     */
    public DataEnvironmentFacadeFactory(g_2<LanguageManager> provider2, g_2<Settings> provider22, g_2<BasePropertyStore> provider23, g_2<ConfigProperty<WebPagesConfig>> provider24) {
        this.environmentDbProvider = provider2;
        this.settingsProvider = provider22;
        this.accountProvider = provider23;
        this.webPagesConfigProvider = provider24;
    }

    /**
     * Every call asks each provider again and builds a new PageUrlProvider. Nothing is cached
     * here.
     */
    @Override
    public final Object get() {
        LanguageManager languageManager = this.environmentDbProvider.get();
        Settings settings = this.settingsProvider.get();
        BasePropertyStore basePropertyStore = this.accountProvider.get();
        ConfigProperty<WebPagesConfig> value = this.webPagesConfigProvider.get();
        return new PageUrlProvider(languageManager, settings, basePropertyStore, value);
    }
}
