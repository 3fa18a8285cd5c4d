/*
 * Holds the three providers that SettingsForwardingListViewModelFactory reads on each
 * createViewModel call; nothing is fetched from them here.
 */
package lanlator;

import app.data.ModelProvider;
import app.data.LoaderProvider;
import dagger.internal.Provider;
import app.compose.nav.ComposeRouter;

public final class SettingsForwardingListViewModelProviders {
    public final Provider<ComposeRouter> router;
    public final ModelProvider observeLanlator;
    public final LoaderProvider removeLanlator;

    public SettingsForwardingListViewModelProviders(Provider router, ModelProvider observeLanlator,
            LoaderProvider removeLanlator) {
        this.router = router;
        this.observeLanlator = observeLanlator;
        this.removeLanlator = removeLanlator;
    }
}
