/*
 * Creates SettingsDataNetworkViewModel instances. The saved state handle and the network type come
 * from the caller of create(). The navigator, the settings sync runner and the two autodownload
 * setters are taken from providers.
 */
package settings.datanetwork;

import androidx.lifecycle.SavedStateHandle;

import app.compose.nav.ComposeRouter;
import app.settings6.ConnectionStateUseCase;
import app.settings6.SettingsDataLoader;
import app.settings6.SyncRunner;

import javax.inject.Provider;

/**
 * Builds the view model for the network type the screen was opened with; the other dependencies
 * come from the providers.
 */
public final class SettingsDataNetworkViewModelFactory implements SettingsDataNetworkViewModel.Factory {
    public final Provider<ComposeRouter> navigatorProvider;
    /**
     * Source of the SyncRunner that the view model's constructor hands to the settings sync
     * coroutine it launches.
     */
    public final Provider<SyncRunner> dataSettingsProvider;
    public final Provider<ConnectionStateUseCase> mobileAutodownloadSetterProvider;
    public final Provider<SettingsDataLoader> wifiAutodownloadSetterProvider;

    public SettingsDataNetworkViewModelFactory(Provider<ComposeRouter> navigatorProvider, Provider<SyncRunner> dataSettingsProvider, Provider<ConnectionStateUseCase> mobileAutodownloadSetterProvider, Provider<SettingsDataLoader> wifiAutodownloadSetterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.dataSettingsProvider = dataSettingsProvider;
        this.mobileAutodownloadSetterProvider = mobileAutodownloadSetterProvider;
        this.wifiAutodownloadSetterProvider = wifiAutodownloadSetterProvider;
    }

    @Override
    public final SettingsDataNetworkViewModel create(SavedStateHandle savedStateHandle, NetworkType networkType) {
        // Each create() asks every provider again. Both setters are passed whatever the network
        // type, and on each save the view model calls the mobile one for MOBILE and the Wi-Fi one
        // otherwise.
        return new SettingsDataNetworkViewModel(savedStateHandle, networkType, this.navigatorProvider.get(), this.dataSettingsProvider.get(), this.mobileAutodownloadSetterProvider.get(), this.wifiAutodownloadSetterProvider.get());
    }
}
