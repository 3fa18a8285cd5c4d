/*
 * Builds a new PollSender on every get call from the values the H_2 and PollConfig providers
 * return then, read in that order.
 */
package app.poll2;

import C4.H_2;

import G4.g_2;

import config.PollConfig;

public final class PollRevisionsProvider implements g_2 {
    public final g_2<H_2> endpointProvider;
    public final g_2<PollConfig> configProvider;

    public PollRevisionsProvider(g_2<H_2> endpointProvider, g_2<PollConfig> configProvider) {
        this.endpointProvider = endpointProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        H_2 protocol = this.endpointProvider.get();
        PollConfig config = this.configProvider.get();
        return new PollSender(protocol, config);
    }
}
