/*
 * Supplies a new AnalyticsTokenProvider on every get, built from three injected providers.
 */
package analytics.broker;

import app.keyvaluestorage.KeyValueStorageMapper;
import app.cai2.CaiManager;
import auth.token.DataTokenRestApi;

public final class TokenHolderProvider
implements javax.inject.Provider {
    public final javax.inject.Provider<KeyValueStorageMapper> brokerProvider;
    public final javax.inject.Provider<CaiManager> cacheProvider;
    public final javax.inject.Provider<DataTokenRestApi> tokenProvider;

    @Override
    public final Object get() {
        // Each call asks every provider once and passes the KeyValueStorageMapper,
        // DataTokenRestApi and CaiManager in that order, which follows the constructor and not the
        // field declarations.
        return new AnalyticsTokenProvider(this.brokerProvider.get(), this.tokenProvider.get(), this.cacheProvider.get());
    }

    public TokenHolderProvider(javax.inject.Provider<KeyValueStorageMapper> brokerProvider, javax.inject.Provider<DataTokenRestApi> tokenProvider, javax.inject.Provider<CaiManager> cacheProvider) {
        this.brokerProvider = brokerProvider;
        this.tokenProvider = tokenProvider;
        this.cacheProvider = cacheProvider;
    }
}
