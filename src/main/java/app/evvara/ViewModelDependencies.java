/*
 * Holds the three providers ViewModelFactory draws from; each createViewModel call asks them
 * again, so each view model gets whatever the providers return at that time.
 */
package app.evvara;

import app.compose.nav.ComposeRouter;
import app.imn.ImnUseCaseFactory;
import app.providers.ModelProvider;

public final class ViewModelDependencies {
    public final ModelProvider analyticsProvider;
    public final javax.inject.Provider<ComposeRouter> repositoryProvider;
    public final ImnUseCaseFactory updaterProvider;

    public ViewModelDependencies(javax.inject.Provider repositoryProvider, ImnUseCaseFactory updaterProvider, ModelProvider analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.updaterProvider = updaterProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
