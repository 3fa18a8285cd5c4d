/*
 * Builds a fresh ActionFactoryImpl on every get call, taking its three dependencies from the
 * providers given at construction. The first two providers are raw, so their values are cast here,
 * and a provider of the wrong type fails with ClassCastException only when get runs.
 */
package action;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import app.account.DataAccountManagerApi;
import app.concurrent.DispatcherSet;

public final class ActionFactoryProvider implements javax.inject.Provider {
    public final Provider repoProvider;
    public final Provider settingsProvider;
    public final javax.inject.Provider<DispatcherSet> clockProvider;

    public ActionFactoryProvider(Provider provider1, Provider provider12, javax.inject.Provider provider2) {
        this.repoProvider = provider1;
        this.settingsProvider = provider12;
        this.clockProvider = provider2;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new ActionFactoryImpl(
                (DataAccountManagerApi) this.repoProvider.get(),
                (CoroutineScope) this.settingsProvider.get(),
                this.clockProvider.get());
    }
}
