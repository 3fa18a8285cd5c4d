/*
 * Builds a new DataAnalyticsManager on every get from three injected values: a coroutine scope, a
 * DispatcherSet and a set from the SetFactory. The scope and dispatcher providers are raw, so
 * their results are cast at get time, and a provider of the wrong type fails there with
 * ClassCastException.
 */
package analytics;

import kotlinx.coroutines.CoroutineScope;

import app.concurrent.DispatcherSet;

import java.util.Set;

public final class AnalyticsReporterProvider implements javax.inject.Provider {
    public final javax.inject.Provider databaseProvider;
    public final javax.inject.Provider<DispatcherSet> configProvider;
    public final dagger.internal.SetFactory setProvider;

    public AnalyticsReporterProvider(javax.inject.Provider databaseProvider, javax.inject.Provider configProvider, dagger.internal.SetFactory setProvider) {
        this.databaseProvider = databaseProvider;
        this.configProvider = configProvider;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        CoroutineScope coroutineScope = (CoroutineScope) this.databaseProvider.get();
        Object obj = this.configProvider.get();
        Set set = this.setProvider.get();
        return new DataAnalyticsManager(coroutineScope, (DispatcherSet) obj, set);
    }
}
