package app.poll2;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import config.PollConfig;

/**
 * Creates a fresh PollSender on each get from the current endpoint and config.
 */
public final class PollRevisionsProvider implements Provider {
    public final Provider<Moshi> endpointProvider;
    public final Provider<PollConfig> configProvider;

    public PollRevisionsProvider(Provider<Moshi> endpointProvider, Provider<PollConfig> configProvider) {
        this.endpointProvider = endpointProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Moshi protocol = this.endpointProvider.get();
        PollConfig config = this.configProvider.get();
        return new PollSender(protocol, config);
    }
}
