/*
 * A javax.inject Provider that asks its three providers for their values at each get() and passes
 * them to the AccountLinksProvider constructor.
 */
package app.security2;

import app.account.DataAccountManagerApi;
import language.LanguageManager;
import service.AccountRepository;
import javax.inject.Provider;

/**
 * Builds a new AccountLinksProvider on every get().
 */
public final class AccountLinksProviderFactory implements Provider {
    public final Provider<AccountRepository> repositoryProvider;
    public final Provider<LanguageManager> languageProvider;
    /**
     * Raw Provider: its value is cast at get(), so anything other than a DataAccountManagerApi
     * throws ClassCastException there.
     */
    public final Provider accountManagerProvider;

    public AccountLinksProviderFactory(Provider repositoryProvider, Provider languageProvider, Provider accountManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.languageProvider = languageProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public final Object get() {
        return new AccountLinksProvider(this.repositoryProvider.get(), this.languageProvider.get(), (DataAccountManagerApi) this.accountManagerProvider.get());
    }
}
