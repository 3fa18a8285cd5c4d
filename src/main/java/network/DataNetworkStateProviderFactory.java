package network;

import android.content.Context;

/**
 * Each get call returns a new DataNetworkStateProvider over the application context.
 */
public final class DataNetworkStateProviderFactory implements javax.inject.Provider {
    public final javax.inject.Provider contextProvider;

    public DataNetworkStateProviderFactory(javax.inject.Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new DataNetworkStateProvider((Context) this.contextProvider.get());
    }
}
