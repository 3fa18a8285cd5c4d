/*
 * Carries the three providers that ViewModelFactory needs. In ViewModelFactory, navigatorProvider
 * supplies the router, useCaseProvider the get use case and savedStateProvider the update use
 * case.
 */
package settings.social;

import app.compose.nav.ComposeRouter;
import app.imn.ImnUseCaseFactory;
import app.providers.ModelProvider;

public final class ViewModelDependencies {
    public final javax.inject.Provider<ComposeRouter> navigatorProvider;
    public final ImnUseCaseFactory useCaseProvider;
    public final ModelProvider savedStateProvider;

    public ViewModelDependencies(final javax.inject.Provider navigatorProvider, final ImnUseCaseFactory useCaseProvider, final ModelProvider savedStateProvider) {
        this.navigatorProvider = navigatorProvider;
        this.useCaseProvider = useCaseProvider;
        this.savedStateProvider = savedStateProvider;
    }
}
