package app.poll2;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import config.PollConfig;

import service.ApiClient;

/**
 * Builds a new PollEndpointFetcher on each get. Nothing is cached here.
 */
public final class PollEndpointProvider implements Provider {
    public final Provider<ApiClient> clientProvider;
    public final Provider<Moshi> endpointProvider;
    public final Provider<PollConfig> configProvider;

    public PollEndpointProvider(Provider<ApiClient> clientProvider, Provider<Moshi> endpointProvider, Provider<PollConfig> configProvider) {
        this.clientProvider = clientProvider;
        this.endpointProvider = endpointProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // All three dependencies are read from their providers at call time, in the order client,
        // endpoint, config.
        ApiClient client = this.clientProvider.get();
        Moshi protocol = this.endpointProvider.get();
        PollConfig config = this.configProvider.get();
        return new PollEndpointFetcher(client, protocol, config);
    }
}
