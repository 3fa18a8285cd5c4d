package app.analytics;

import D5.L_2;

import G4.b_2;

import G4.g_2;

import analytics.AnalyticsEventSink;

import app.account.DataAccountManagerApi;

/**
 * Every get call builds a new AnalyticsFacade from the current scope, account manager and event
 * sink.
 */
public final class EventSourceFactory implements g_2 {
    public final b_2 accountManagerProvider;
    public final g_2<AnalyticsEventSink> eventSinkProvider;
    public final b_2 scopeProvider;

    /**
     * Argument order differs from field order: scope first, then account manager, then the event
     * sink provider.
     */
    public EventSourceFactory(b_2 provider1, b_2 provider2, g_2 provider22) {
        eventSinkProvider = provider22;
        scopeProvider = provider1;
        accountManagerProvider = provider2;
    }

    @Override
    public final Object get() {
        Object scope = this.scopeProvider.get();
        Object accountManager = this.accountManagerProvider.get();
        return new AnalyticsFacade((L_2) scope, (DataAccountManagerApi) accountManager, (AnalyticsEventSink) this.eventSinkProvider.get());
    }
}
