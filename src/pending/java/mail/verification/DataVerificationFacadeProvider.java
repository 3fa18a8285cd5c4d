package mail.verification;

import app.account.DataAccountManagerApi;

import app.cai2.CaiManager;

import app.verification.VerificationApi;

import app.inject.Provider;

import app.inject.Provider2;

/**
 * Builds a new EmailVerificationRepositoryImpl on every get(). No instance is cached here.
 */
public final class DataVerificationFacadeProvider implements Provider2<EmailVerificationRepositoryImpl> {
    public final Provider2<VerificationApi> fetchServiceProvider;
    public final Provider2<CaiManager> searchCacheProvider;
    public final Provider settingsProvider;

    public DataVerificationFacadeProvider(Provider settingsProvider, Provider2<VerificationApi> fetchServiceProvider, Provider2<CaiManager> searchCacheProvider) {
        this.fetchServiceProvider = fetchServiceProvider;
        this.searchCacheProvider = searchCacheProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public EmailVerificationRepositoryImpl get() {
        // The untyped settings provider must yield a DataAccountManagerApi, or this cast throws
        // ClassCastException.
        return new EmailVerificationRepositoryImpl(this.fetchServiceProvider.get(), this.searchCacheProvider.get(), (DataAccountManagerApi) this.settingsProvider.get());
    }
}
