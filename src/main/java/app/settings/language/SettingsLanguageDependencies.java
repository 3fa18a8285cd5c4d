/*
 * Holds the two providers the view model factory draws from; get() runs only when a view model is
 * built, so each build receives what the providers return at that moment.
 */
package app.settings.language;

import javax.inject.Provider;

import language.LanguageManager;

import app.compose.nav.ComposeRouter;

public final class SettingsLanguageDependencies {
    public final Provider<ComposeRouter> navigatorProvider;
    public final Provider<LanguageManager> languageControllerProvider;

    public SettingsLanguageDependencies(Provider<ComposeRouter> navigatorProvider, Provider<LanguageManager> languageControllerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.languageControllerProvider = languageControllerProvider;
    }
}
