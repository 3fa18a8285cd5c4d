/*
 * Holds the four providers that SettingsFilterViewModelFactoryImpl resolves each time it creates a
 * view model. The factory casts repositoryProvider's result to FiltersGetFlow, configStore's to
 * FilterIdsRemover and logger's to ContactListUseCase, and uses navigatorProvider for the
 * ComposeRouter.
 */
package app.settings.filters;

import app.compose.nav.ComposeRouter;

import app.filter2.FilterLoaderProvider;

import app.di.binding.CompositeProvider;

import app.mail.handler.DelegatingProvider;

public final class SettingsFilterDependencies {
    public final FilterLoaderProvider repositoryProvider;
    public final CompositeProvider configStore;
    public final DelegatingProvider logger;
    public final javax.inject.Provider<ComposeRouter> navigatorProvider;

    public SettingsFilterDependencies(javax.inject.Provider composeRouterProvider, FilterLoaderProvider filterLoaderProvider, CompositeProvider compositeProvider, DelegatingProvider delegatingProvider) {
        this.navigatorProvider = composeRouterProvider;
        this.repositoryProvider = filterLoaderProvider;
        this.configStore = compositeProvider;
        this.logger = delegatingProvider;
    }
}
