/*
 * Creates a new SecuritySettingsViewModel on each call from the given SavedStateHandle, fetching a
 * router from the provider each time rather than caching one.
 */
package settings.security;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class SecuritySettingsFactoryImpl implements SecuritySettingsViewModel.Factory {
    public final SecuritySettingsDependencies dependencies;

    public SecuritySettingsFactoryImpl(SecuritySettingsDependencies securitySettingsDependencies) {
        this.dependencies = securitySettingsDependencies;
    }

    /**
     * The handle comes from the caller and the router from injection.
     */
    @Override // settings.security.SecuritySettingsViewModel.Factory
    public SecuritySettingsViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return new SecuritySettingsViewModel(savedStateHandle, this.dependencies.repositoryProvider.get());
    }
}
