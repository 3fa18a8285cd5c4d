package connectivity;

import network.NetworkStateProvider;

/**
 * Builds a new ConnectivityMonitor over the network state on every get().
 */
public final class ConnectivityMonitorProvider implements javax.inject.Provider {
    public final javax.inject.Provider<NetworkStateProvider> networkStateProvider;

    public ConnectivityMonitorProvider(javax.inject.Provider<NetworkStateProvider> networkStateProvider) {
        this.networkStateProvider = networkStateProvider;
    }

    @Override
    public final Object get() {
        return new ConnectivityMonitor(this.networkStateProvider.get());
    }
}
