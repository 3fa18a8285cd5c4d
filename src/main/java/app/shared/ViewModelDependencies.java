package app.shared;

import app.compose.nav.ComposeRouter;
import app.data.CompositeFactory;
import app.filter2.FilterLoaderProvider;

/**
 * Providers for the forwarding filter screen's view model; every create call asks each of them
 * again.
 */
public final class ViewModelDependencies {
    public final javax.inject.Provider<ComposeRouter> routerProvider;
    public final FilterLoaderProvider getFiltersFlowProvider;
    public final CompositeFactory forwardingConfirmProvider;

    public ViewModelDependencies(javax.inject.Provider routerProvider, FilterLoaderProvider getFiltersFlowProvider, CompositeFactory forwardingConfirmProvider) {
        this.routerProvider = routerProvider;
        this.getFiltersFlowProvider = getFiltersFlowProvider;
        this.forwardingConfirmProvider = forwardingConfirmProvider;
    }
}
