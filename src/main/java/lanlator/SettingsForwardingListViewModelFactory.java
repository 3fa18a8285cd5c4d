/*
 * Builds a new SettingsForwardingListViewModel for each SavedStateHandle, pulling the router and
 * both use cases from providers on every call and casting the use cases to LanlatorGet and
 * StringListLoader; a provider yielding another type makes that cast throw ClassCastException.
 */
package lanlator;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.LanlatorGet;
import app.data.StringListLoader;
import app.compose.nav.ComposeRouter;

public final class SettingsForwardingListViewModelFactory implements SettingsForwardingListViewModel.Factory {
    public final SettingsForwardingListViewModelProviders providers;

    public SettingsForwardingListViewModelFactory(SettingsForwardingListViewModelProviders providers) {
        this.providers = providers;
    }

    @Override
    public final SettingsForwardingListViewModel createViewModel(SavedStateHandle savedStateHandle) {
        SettingsForwardingListViewModelProviders providers = this.providers;
        ComposeRouter router = providers.router.get();
        LanlatorGet observeLanlator = (LanlatorGet) providers.observeLanlator.get();
        StringListLoader removeLanlator = (StringListLoader) providers.removeLanlator.get();
        return new SettingsForwardingListViewModel(savedStateHandle, router, observeLanlator, removeLanlator);
    }
}
