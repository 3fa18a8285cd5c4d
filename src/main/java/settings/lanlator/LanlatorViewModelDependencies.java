/*
 * Holds the four providers that the view model factory reads. Each create call takes a router, a
 * config loader, a confirm use case and a remove use case from them.
 */
package settings.lanlator;

import app.compose.nav.ComposeRouter;

import preload.ServiceProviderFactory;

import app.data.CompositeFactory;
import app.data.LoaderProvider;

public final class LanlatorViewModelDependencies {
    public final javax.inject.Provider<ComposeRouter> repositoryProvider;
    public final ServiceProviderFactory configProvider;
    public final CompositeFactory confirmUseCaseProvider;
    public final LoaderProvider removeUseCaseProvider;

    /**
     * The router provider arrives as a raw Provider and is stored in the typed ComposeRouter
     * field.
     */
    public LanlatorViewModelDependencies(javax.inject.Provider provider2, ServiceProviderFactory serviceProviderFactory, CompositeFactory compositeFactory, LoaderProvider loaderProvider) {
        this.repositoryProvider = provider2;
        this.configProvider = serviceProviderFactory;
        this.confirmUseCaseProvider = compositeFactory;
        this.removeUseCaseProvider = loaderProvider;
    }
}
