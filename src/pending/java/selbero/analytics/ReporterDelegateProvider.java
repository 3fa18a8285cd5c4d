package selbero.analytics;

import analytics.broker.AnalyticsBroker;
import analytics.broker.TokenHolder;
import app.broker.session.BrokerApi;

public final class ReporterDelegateProvider implements G4.g_2 {
    public final G4.b_2 lazyProvider;

    public final G4.g_2<AnalyticsBroker> settingsProvider;

    public final G4.g_2<BrokerApi> storageProvider;

    public final G4.g_2<TokenHolder> clientConfigProvider;

    @Override
    public final Object get() {
        Object c = this.clientConfigProvider.get();
        Object s = this.settingsProvider.get();
        Object st = this.storageProvider.get();
        Object l = G4.c_2.a(this.lazyProvider);
        // Resolves the token holder, broker and API in that order, passes lazyProvider through
        // G4.c_2.a, and builds a new delegate per call.
        return new BrokerReporterDelegate((TokenHolder)c, (AnalyticsBroker)s, (BrokerApi)st, (F4.a_2)l);
    }

    /**
     * Provider1 feeds clientConfigProvider, Provider2 settingsProvider and Provider3
     * storageProvider. Swapping them still compiles but fails at the casts in get.
     */
    public ReporterDelegateProvider(G4.b_2 param1ScopedProvider, G4.g_2 param1Provider1, G4.g_2 param1Provider2, G4.g_2 param1Provider3) {
        this.clientConfigProvider = param1Provider1;
        this.settingsProvider = param1Provider2;
        this.storageProvider = param1Provider3;
        this.lazyProvider = param1ScopedProvider;
    }
}
