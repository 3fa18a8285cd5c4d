package app.settings8;

import app.compose.nav.ComposeRouter;

/**
 * Holds the navigator provider that FilterSizeFactory reads each time it creates a presenter.
 */
public final class FilterSizeDependencies {

    public final G4.g_2<ComposeRouter> navigatorProvider;

    public FilterSizeDependencies(G4.g_2<ComposeRouter> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }
}
