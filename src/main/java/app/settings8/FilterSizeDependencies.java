/*
 * Holds the router provider that FilterSizeFactory calls on every create, so each presenter gets
 * whatever the provider returns at creation time.
 */
package app.settings8;

import app.compose.nav.ComposeRouter;

public final class FilterSizeDependencies {

    public final javax.inject.Provider<ComposeRouter> navigatorProvider;

    public FilterSizeDependencies(javax.inject.Provider<ComposeRouter> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }
}
