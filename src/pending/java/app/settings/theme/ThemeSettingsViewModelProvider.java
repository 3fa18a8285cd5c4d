package app.settings.theme;

import androidx.lifecycle.P_2;
import androidx.lifecycle.a0_2;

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
    public final a0_2 createViewModel(P_2 savedStateHandle)
    {
        // Every dependency is fetched anew for each view model. A provider of the wrong type fails
        // here with ClassCastException.
        return new ThemeSettingsViewModel(savedStateHandle, dependencies.routerProvider.get(),
            (SettingsStatusLoader) dependencies.useCaseProvider.get(), (SettingsStatusUseCase) dependencies.analyticsProvider.get(),
            dependencies.eventBusProvider.get(), dependencies.preferencesProvider.get());
    }
}
