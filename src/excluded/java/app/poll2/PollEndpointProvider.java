/*
 * Builds a new PollEndpointFetcher on every get call from the client, H_2 value and PollConfig
 * that three injected providers return at that moment.
 */
package app.poll2;

import C4.H_2;

import G4.g_2;

import config.PollConfig;

import service.ApiClient;

public final class PollEndpointProvider implements g_2 {
    public final g_2<ApiClient> clientProvider;
    public final g_2<H_2> endpointProvider;
    public final g_2<PollConfig> configProvider;

    public PollEndpointProvider(g_2<ApiClient> clientProvider, g_2<H_2> endpointProvider, g_2<PollConfig> configProvider) {
        this.clientProvider = clientProvider;
        this.endpointProvider = endpointProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The providers are read client first, then H_2, then config. Nothing is cached, so each
        // call yields a separate fetcher.
        ApiClient client = this.clientProvider.get();
        H_2 protocol = this.endpointProvider.get();
        PollConfig config = this.configProvider.get();
        return new PollEndpointFetcher(client, protocol, config);
    }
}
