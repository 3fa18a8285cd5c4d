/*
 * Assisted factory that builds one SettingsViewModel per SavedStateHandle. It pulls the router,
 * sync runner and settings data holder from SettingsProviders at creation time.
 */
package settings2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.compose.nav.ComposeRouter;
import app.settings6.SettingsDataHolder;
import app.settings6.SettingsUseCaseFactory;
import app.settings6.SettingsViewModelProvider;
import app.settings6.SyncRunner;

public final class SettingsViewModelFactory implements SettingsViewModel.Factory {
    public final SettingsProviders providers;

    public SettingsViewModelFactory(SettingsProviders settingsProviders) {
        this.providers = settingsProviders;
    }

    @Override // ui.base.ViewModelAssistedFactory
    public final SettingsViewModel createViewModel(SavedStateHandle stateHandle) {
        SettingsProviders settingsProviders = this.providers;
        // Each call asks the providers afresh. The casts expect serviceProvider to yield a
        // ComposeRouter, clientProvider a SyncRunner and contextProvider a SettingsDataHolder;
        // anything else throws ClassCastException.
        return new SettingsViewModel(stateHandle, (ComposeRouter) ((Provider) settingsProviders.serviceProvider).get(), (SyncRunner) ((SettingsUseCaseFactory) settingsProviders.clientProvider).get(), (SettingsDataHolder) ((SettingsViewModelProvider) settingsProviders.contextProvider).get());
    }
}
