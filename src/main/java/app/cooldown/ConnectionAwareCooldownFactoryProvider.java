/*
 * Supplies cooldown factories for injection, resolving the network state provider when a factory
 * is built.
 */
package app.cooldown;

import network.NetworkStateProvider;

/**
 * Builds a new ConnectionAwareCooldownFactory over the network state on every get().
 */
public final class ConnectionAwareCooldownFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<NetworkStateProvider> networkStateProvider;

    public ConnectionAwareCooldownFactoryProvider(javax.inject.Provider<NetworkStateProvider> networkStateProvider) {
        this.networkStateProvider = networkStateProvider;
    }

    @Override
    public final Object get() {
        // networkStateProvider.get() runs on each call, so each factory holds whatever object that
        // provider yields at that moment. The raw return type leaves callers to cast.
        return new ConnectionAwareCooldownFactory(this.networkStateProvider.get());
    }
}
