package lanlator;

import app.forwarding.usecase.ObserveLanlatorUseCaseFactory;
import app.forwarding.usecase.RemoveLanlatorUseCaseFactory;
import dagger.internal.Provider;
import app.compose.nav.ComposeRouter;

/**
 * Holds the dependency sources for the factory. Instances are fetched from them only when a view
 * model is created.
 */
public final class SettingsForwardingListViewModelProviders {
    public final Provider<ComposeRouter> router;
    public final ObserveLanlatorUseCaseFactory observeLanlator;
    public final RemoveLanlatorUseCaseFactory removeLanlator;

    public SettingsForwardingListViewModelProviders(Provider router, ObserveLanlatorUseCaseFactory observeLanlator,
            RemoveLanlatorUseCaseFactory removeLanlator) {
        this.router = router;
        this.observeLanlator = observeLanlator;
        this.removeLanlator = removeLanlator;
    }
}
