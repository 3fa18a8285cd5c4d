/*
 * Builds AnalyticsTracker from two providers, one for the account use case and one for the event
 * source. Because it holds the providers and not their values, the values are read only when get
 * is called, not when the factory is made.
 */
package app.analytics;

import app.factory2.AccountUseCase;

/**
 * Raw Provider type, so get returns Object and a caller casts it to AnalyticsTracker.
 */
public final class AnalyticsTrackerFactory implements javax.inject.Provider {

    public final javax.inject.Provider<AccountUseCase> userProvider;
    public final javax.inject.Provider<EventSource> eventSourceProvider;

    public AnalyticsTrackerFactory(javax.inject.Provider<AccountUseCase> userProvider, javax.inject.Provider<EventSource> eventSourceProvider) {
        this.userProvider = userProvider;
        this.eventSourceProvider = eventSourceProvider;
    }

    /**
     * Reads both providers on every call and returns a new AnalyticsTracker.
     */
    @Override
    public Object get() {
        return new AnalyticsTracker(this.userProvider.get(), this.eventSourceProvider.get());
    }
}
