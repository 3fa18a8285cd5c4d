package analytics.broker;

import app.keyvaluestorage.KeyValueStorageMapper;
import app.cai2.CaiManager;
import auth.token.DataTokenRestApi;

/**
 * Every get builds a new BrokerGeneralTokenHolder, and nothing is cached here.
 */
public final class TokenHolderProvider
implements G4.g_2 {
    public final G4.g_2<KeyValueStorageMapper> brokerProvider;
    public final G4.g_2<CaiManager> cacheProvider;
    public final G4.g_2<DataTokenRestApi> tokenProvider;

    @Override
    public final Object get() {
        // The arguments go in as storage mapper, token API, then CaiManager, which is not the
        // field order.
        return new BrokerGeneralTokenHolder((KeyValueStorageMapper)this.brokerProvider.get(), (DataTokenRestApi)this.tokenProvider.get(), (CaiManager)this.cacheProvider.get());
    }

    public TokenHolderProvider(G4.g_2<KeyValueStorageMapper> brokerProvider, G4.g_2<DataTokenRestApi> tokenProvider, G4.g_2<CaiManager> cacheProvider) {
        this.brokerProvider = brokerProvider;
        this.tokenProvider = tokenProvider;
        this.cacheProvider = cacheProvider;
    }
}
