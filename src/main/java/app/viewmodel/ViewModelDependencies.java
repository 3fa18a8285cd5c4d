package app.viewmodel;

import app.compose.nav.ComposeRouter;
import app.imn.ImnUseCaseFactory;
import app.providers.ModelProvider;

/**
 * Holds the providers the sender edit factory reads each time it builds a view model: the router,
 * the config reader (imnUseCaseFactory) and the config updater (modelProvider).
 */
public final class ViewModelDependencies {
    public final javax.inject.Provider<ComposeRouter> routerProvider;
    public final ImnUseCaseFactory imnUseCaseFactory;
    public final ModelProvider modelProvider;

    public ViewModelDependencies(javax.inject.Provider routerProvider, ImnUseCaseFactory imnUseCaseFactory, ModelProvider modelProvider) {
        this.routerProvider = routerProvider;
        this.imnUseCaseFactory = imnUseCaseFactory;
        this.modelProvider = modelProvider;
    }
}
