package app.settings.language;

import G4.g_2;

import language.LanguageManager;

import app.compose.nav.ComposeRouter;

/**
 * Holds providers only. Each view model creation calls get() on both.
 */
public final class SettingsLanguageDependencies {
    public final g_2<ComposeRouter> navigatorProvider;
    public final g_2<LanguageManager> languageControllerProvider;

    public SettingsLanguageDependencies(g_2<ComposeRouter> navigatorProvider, g_2<LanguageManager> languageControllerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.languageControllerProvider = languageControllerProvider;
    }
}
