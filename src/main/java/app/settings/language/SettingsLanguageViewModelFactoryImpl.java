/*
 * Builds SettingsLanguageViewModel for a given SavedStateHandle, fetching the router and the
 * language manager from the stored providers on each call.
 */
package app.settings.language;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;



public final class SettingsLanguageViewModelFactoryImpl implements SettingsLanguageViewModel.SettingsLanguageViewModelFactory {
    public final SettingsLanguageDependencies dependencies;

    public SettingsLanguageViewModelFactoryImpl(SettingsLanguageDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final SettingsLanguageViewModel createViewModel(SavedStateHandle stateHandle) {
        return new SettingsLanguageViewModel(stateHandle, this.dependencies.navigatorProvider.get(), this.dependencies.languageControllerProvider.get());
    }
}
