/*
 * Provider that builds a new SingleFlowRunner on each get, taking the dispatcher set and the fetch
 * gateway from their providers at that moment.
 */
package app.di3;

import app.concurrent.DispatcherSet;
import app.fetch.FetchGateway;

import javax.inject.Provider;

public final class FlowRunnerFactory implements Provider {

    public final Provider<DispatcherSet> repositoryProvider;
    public final Provider<FetchGateway> sessionProvider;

    public FlowRunnerFactory(Provider<DispatcherSet> provider, Provider<FetchGateway> provider2) {
        this.repositoryProvider = provider;
        this.sessionProvider = provider2;
    }

    @Override
    public final Object get() {
        // No instance is cached between calls.
        return new SingleFlowRunner(repositoryProvider.get(), sessionProvider.get());
    }
}
