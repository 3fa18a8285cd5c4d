package network;

import app.model2.NetworkState;

/**
 * The network state at the moment of the call, read from the app's network state source.
 */
public final class CurrentNetworkStateProvider implements javax.inject.Provider<NetworkState> {
    public final javax.inject.Provider<NetworkStateProvider> networkStateProvider;

    public CurrentNetworkStateProvider(javax.inject.Provider<NetworkStateProvider> networkStateProvider) {
        this.networkStateProvider = networkStateProvider;
    }

    @Override
    public final NetworkState get() {
        return this.networkStateProvider.get().networkState().getValue();
    }
}
