/*
 * Builds a ThemeSettingsViewModel for a given SavedStateHandle. The router, settings loader,
 * settings use case, event bus and analytics tracker all come from ThemeSettingsDependencies,
 * fetched at creation time.
 */
package app.settings.theme;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.settings6.SettingsStatusLoader;
import app.settings6.SettingsStatusUseCase;

public final class ThemeSettingsViewModelProvider implements ThemeSettingsViewModel.ThemeSettingsViewModelFactory {
    public final ThemeSettingsDependencies dependencies;

    public ThemeSettingsViewModelProvider(ThemeSettingsDependencies dependencies)
    {
        super();
        this.dependencies = dependencies;
    }

    @Override
    public final ThemeSettingsViewModel createViewModel(SavedStateHandle savedStateHandle)
    {
        // The two attachment providers' results are cast to SettingsStatusLoader and
        // SettingsStatusUseCase; a provider that returns any other type throws ClassCastException
        // here.
        return new ThemeSettingsViewModel(savedStateHandle, dependencies.routerProvider.get(),
            (SettingsStatusLoader) dependencies.useCaseProvider.get(), (SettingsStatusUseCase) dependencies.analyticsProvider.get(),
            dependencies.eventBusProvider.get(), dependencies.preferencesProvider.get());
    }
}
