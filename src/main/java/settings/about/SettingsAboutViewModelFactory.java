/*
 * Builds SettingsAboutViewModel for the assisted-factory mechanism. On every call it asks each
 * provider in SettingsAboutDependencies for a value, casts the value to the matching constructor
 * parameter type and passes it on. The SavedStateHandle is the only input that comes from the
 * caller.
 */
package settings.about;

import app.account.usecase.AccountGetSelectedIdAction;
import app.compose.nav.ComposeRouter;
import app.format.TextFormatter;
import app.settings6.ApplicationThemeGetter;
import app.state.bind.PrivacyPolicyUrlGetAction;
import app.state.bind.TermsOfUseUrlGetAction;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class SettingsAboutViewModelFactory implements SettingsAboutViewModel.Factory {
    public final SettingsAboutDependencies dependencies;

    public SettingsAboutViewModelFactory(SettingsAboutDependencies settingsAboutDependencies) {
        this.dependencies = settingsAboutDependencies;
    }

    @Override // ui.base.ViewModelAssistedFactory
    public final SettingsAboutViewModel createViewModel(SavedStateHandle handle) {
        Object router = this.dependencies.settingsProvider.get();
        Object appVersion = this.dependencies.appNameProvider.get();
        Object versionCode = this.dependencies.versionCodeProvider.get();
        // A null from the version-code provider would throw a NullPointerException here.
        int intValue = ((Number) versionCode).intValue();
        Object termsOfUseAction = this.dependencies.navigatorProvider.get();
        Object privacyPolicyAction = this.dependencies.routerProvider.get();
        Object selectedIdAction = this.dependencies.analyticsProvider.get();
        Object textFormatter = this.dependencies.themeProviderSource.get();
        Object themeGetter = this.dependencies.themeSetting.get();
        // The argument order must match the constructor: the version string, then the int, which
        // the view model stores as both titleResId and versionCode.
        return new SettingsAboutViewModel(handle, (ComposeRouter) router, (String) appVersion, intValue, (TermsOfUseUrlGetAction) termsOfUseAction, (PrivacyPolicyUrlGetAction) privacyPolicyAction, (AccountGetSelectedIdAction) selectedIdAction, (TextFormatter) textFormatter, (ApplicationThemeGetter) themeGetter);
    }
}
