/*
 * Creates a new PlayUpdateManager on each get call from four sources. These are a Context from an
 * InstanceFactory, a value from analyticsProvider, a NetworkStateProvider from the field named
 * dispatcherProvider, and the set produced by a SetFactory.
 */
package app.update;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;

import kotlinx.coroutines.CoroutineScope;

import network.NetworkStateProvider;

import android.content.Context;


public final class PlayUpdateManagerFactory implements javax.inject.Provider {
    public final Provider analyticsProvider;
    public final InstanceFactory contextProvider;
    public final javax.inject.Provider<NetworkStateProvider> dispatcherProvider;
    /**
     * The SetFactory's result becomes the manager's fourth argument, and each get call asks it
     * again.
     */
    public final SetFactory listenersProvider;

    public PlayUpdateManagerFactory(InstanceFactory provider0, Provider provider1, javax.inject.Provider provider2, SetFactory setProvider) {
        this.contextProvider = provider0;
        this.analyticsProvider = provider1;
        this.dispatcherProvider = provider2;
        this.listenersProvider = setProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The second argument comes from analyticsProvider and is cast to CoroutineScope.
        return new PlayUpdateManager((Context) this.contextProvider.get(), (CoroutineScope) this.analyticsProvider.get(), this.dispatcherProvider.get(), this.listenersProvider.get());
    }
}
