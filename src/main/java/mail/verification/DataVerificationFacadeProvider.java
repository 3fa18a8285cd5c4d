/*
 * Builds EmailVerificationRepositoryImpl for injection, taking the verification API, the
 * CaiManager and the account manager from three injected providers.
 */
package mail.verification;

import app.account.DataAccountManagerApi;

import app.cai2.CaiManager;

import app.verification.VerificationApi;

import javax.inject.Provider;


public final class DataVerificationFacadeProvider implements javax.inject.Provider<EmailVerificationRepositoryImpl> {
    public final javax.inject.Provider<VerificationApi> fetchServiceProvider;
    public final javax.inject.Provider<CaiManager> searchCacheProvider;
    /**
     * A raw Provider, so its value's type is checked only by the cast in get.
     */
    public final Provider settingsProvider;

    public DataVerificationFacadeProvider(Provider settingsProvider, javax.inject.Provider<VerificationApi> fetchServiceProvider, javax.inject.Provider<CaiManager> searchCacheProvider) {
        this.fetchServiceProvider = fetchServiceProvider;
        this.searchCacheProvider = searchCacheProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public EmailVerificationRepositoryImpl get() {
        // Each call builds a new repository and takes a fresh value from every provider. The
        // settings value is cast to DataAccountManagerApi, so a value of any other type throws
        // ClassCastException. The arguments go in a different order from the constructor's
        // parameters.
        return new EmailVerificationRepositoryImpl(this.fetchServiceProvider.get(), this.searchCacheProvider.get(), (DataAccountManagerApi) this.settingsProvider.get());
    }
}
