package app.di3;

import app.concurrent.DispatcherSet;
import app.fetch.FetchGateway;

import G4.g_2;

public final class FlowRunnerFactory implements g_2 {

    public final g_2<DispatcherSet> repositoryProvider;
    public final g_2<FetchGateway> sessionProvider;

    public FlowRunnerFactory(g_2<DispatcherSet> provider, g_2<FetchGateway> provider2) {
        this.repositoryProvider = provider;
        this.sessionProvider = provider2;
    }

    @Override
    public final Object get() {
        // Each call builds a new SingleFlowRunner from fresh provider values; nothing is cached.
        return new SingleFlowRunner(repositoryProvider.get(), sessionProvider.get());
    }
}
