/*
 * Injection provider that builds a new DataAnalyticsFacade on each get call. It holds three
 * providers, one each for the coroutine scope, the account manager and the analytics event sink,
 * and pulls one fresh value from each per call.
 */
package app.analytics;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;


import analytics.AnalyticsEventSink;

import app.account.DataAccountManagerApi;
import app.facade.DataAnalyticsFacade;

/**
 * Every get call builds a new DataAnalyticsFacade from the current scope, account manager and event
 * sink.
 */
public final class EventSourceFactory implements javax.inject.Provider {
    public final Provider accountManagerProvider;
    public final javax.inject.Provider<AnalyticsEventSink> eventSinkProvider;
    public final Provider scopeProvider;

    /**
     * Arguments arrive in the order scope, account manager, event sink, which is not the field
     * order. Passing them in another order makes the casts in get fail at runtime.
     */
    public EventSourceFactory(Provider provider1, Provider provider2, javax.inject.Provider provider22) {
        eventSinkProvider = provider22;
        scopeProvider = provider1;
        accountManagerProvider = provider2;
    }

    @Override
    public final Object get() {
        Object scope = this.scopeProvider.get();
        Object accountManager = this.accountManagerProvider.get();
        return new DataAnalyticsFacade((CoroutineScope) scope, (DataAccountManagerApi) accountManager, this.eventSinkProvider.get());
    }
}
