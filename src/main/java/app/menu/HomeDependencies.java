/*
 * Holds the two sources HomeViewModelFactory reads to build a HomeViewModel: a navigator provider
 * and a repository source whose result the factory casts to AlertScopedProvider.
 */
package app.menu;

import app.compose.nav.ComposeRouter;
import app.data.CompositeFactory;

public final class HomeDependencies {
    public final javax.inject.Provider<ComposeRouter> navigatorProvider;
    public final CompositeFactory repositoryProvider;

    public HomeDependencies(javax.inject.Provider provider2, CompositeFactory compositeFactory) {
        this.navigatorProvider = provider2;
        this.repositoryProvider = compositeFactory;
    }
}
