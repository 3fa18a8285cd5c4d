package app.blacklist;

import app.mail.config.BasePropertyStore;
import app.mail.config.ConfigProperty;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import net.calrarex.mail.data.property.emailblacklistconfig.EmailBlackListConfig;

/**
 * Builds the black list checker over the application scope, the remote property store and the
 * black list config property. Each get() asks the three providers again and returns a new checker.
 */
public final class EmailBlackListCheckerFactory implements Provider<EmailBlackListChecker> {
    public final Provider<CoroutineScope> scopeProvider;
    public final Provider<BasePropertyStore> propertyStoreProvider;
    public final Provider<ConfigProperty<EmailBlackListConfig>> configProvider;

    public EmailBlackListCheckerFactory(Provider<CoroutineScope> scopeProvider, Provider<BasePropertyStore> propertyStoreProvider, Provider<ConfigProperty<EmailBlackListConfig>> configProvider) {
        this.scopeProvider = scopeProvider;
        this.propertyStoreProvider = propertyStoreProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final EmailBlackListChecker get() {
        return new EmailBlackListRepository(scopeProvider.get(), propertyStoreProvider.get(), configProvider.get());
    }
}
