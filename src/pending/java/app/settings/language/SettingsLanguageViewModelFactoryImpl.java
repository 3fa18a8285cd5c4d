package app.settings.language;

import androidx.lifecycle.P_2;
import androidx.lifecycle.a0_2;

import language.LanguageManager;

import app.compose.nav.ComposeRouter;

/**
 * Builds a view model from the saved state handle. The navigator and language manager are fetched
 * from their providers on every call.
 */
public final class SettingsLanguageViewModelFactoryImpl implements SettingsLanguageViewModel.SettingsLanguageViewModelFactory {
    public final SettingsLanguageDependencies dependencies;

    public SettingsLanguageViewModelFactoryImpl(SettingsLanguageDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final a0_2 createViewModel(P_2 stateHandle) {
        return new SettingsLanguageViewModel(stateHandle, (ComposeRouter) this.dependencies.navigatorProvider.get(), (LanguageManager) this.dependencies.languageControllerProvider.get());
    }
}
