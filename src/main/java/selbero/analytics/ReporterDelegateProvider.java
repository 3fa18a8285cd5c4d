/*
 * Builds a BrokerAnalyticsReporterDelegate from a token holder, an analytics broker, a broker API
 * and a lazily created dependency. Each get makes a new delegate with its own Lazy wrapper.
 */
package selbero.analytics;

import analytics.broker.AnalyticsBroker;
import analytics.broker.TokenHolder;
import app.broker.session.BrokerApi;

public final class ReporterDelegateProvider implements javax.inject.Provider {
    /**
     * Wrapped fresh on each get, so the value behind it is created at most once per delegate and
     * not shared between delegates.
     */
    public final javax.inject.Provider lazyProvider;

    public final javax.inject.Provider<AnalyticsBroker> settingsProvider;

    public final javax.inject.Provider<BrokerApi> storageProvider;

    public final javax.inject.Provider<TokenHolder> clientConfigProvider;

    @Override
    public final Object get() {
        Object c = this.clientConfigProvider.get();
        Object s = this.settingsProvider.get();
        Object st = this.storageProvider.get();
        // The provider is not called here. The wrapper calls it only on first use of the Lazy, and
        // later uses return the same value.
        Object l = dagger.internal.DoubleCheck.lazy(this.lazyProvider);
        // Resolves the token holder, broker and API in that order, passes lazyProvider through
        // dagger.internal.DoubleCheck.lazy, and builds a new delegate per call.
        return new BrokerAnalyticsReporterDelegate((TokenHolder)c, (AnalyticsBroker)s, (BrokerApi)st, (dagger.Lazy)l);
    }

    /**
     * The first argument becomes the lazily used provider. The next three go to the token holder,
     * broker and API in that order.
     */
    public ReporterDelegateProvider(javax.inject.Provider param1ScopedProvider, javax.inject.Provider param1Provider1, javax.inject.Provider param1Provider2, javax.inject.Provider param1Provider3) {
        this.clientConfigProvider = param1Provider1;
        this.settingsProvider = param1Provider2;
        this.storageProvider = param1Provider3;
        this.lazyProvider = param1ScopedProvider;
    }
}
