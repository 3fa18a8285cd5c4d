package settings2;

import androidx.lifecycle.P_2;
import androidx.lifecycle.a0_2;

import inject.Provider2;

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
    public final a0_2 create(P_2 stateHandle) {
        SettingsProviders settingsProviders = this.providers;
        return new SettingsViewModel(stateHandle, (ComposeRouter) ((Provider2) settingsProviders.serviceProvider).get(), (SyncRunner) ((SettingsUseCaseFactory) settingsProviders.clientProvider).get(), (SettingsDataHolder) ((SettingsViewModelProvider) settingsProviders.contextProvider).get());
    }
}
