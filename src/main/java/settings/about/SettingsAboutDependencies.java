/*
 * Holds the providers the view model factory reads, one for each SettingsAboutViewModel
 * constructor argument after the saved state handle. Several field names do not describe what they
 * supply; the factory's casts show what each one holds.
 */
package settings.about;

import app.account.usecase.AccountGetSelectedIdProvider;
import app.account.usecase.MailboxSelectedUseCaseProvider;
import app.account.usecase.SwitchingProvider8;
import app.compose.nav.ComposeRouter;
import app.format.TextFormatter;
import javax.inject.Provider;
import app.settings6.SettingsUseCaseProvider;

public final class SettingsAboutDependencies {
    /**
     * Supplies the ComposeRouter the view model uses for back navigation.
     */
    public final Provider<ComposeRouter> settingsProvider;
    public final Provider<String> appNameProvider;
    /**
     * Supplies an Integer the factory unboxes into the view model's titleResId and versionCode.
     */
    public final Provider<Integer> versionCodeProvider;
    /**
     * The factory casts its value to TermsOfUseUrlGetAction.
     */
    public final MailboxSelectedUseCaseProvider navigatorProvider;
    /**
     * The factory casts its value to PrivacyPolicyUrlGetAction.
     */
    public final SwitchingProvider8 routerProvider;
    /**
     * The factory casts its value to AccountGetSelectedIdAction.
     */
    public final AccountGetSelectedIdProvider analyticsProvider;
    public final Provider<TextFormatter> themeProviderSource;
    /**
     * The factory casts its value to ApplicationThemeGetter.
     */
    public final SettingsUseCaseProvider themeSetting;

    public SettingsAboutDependencies(Provider<ComposeRouter> settingsProvider, Provider<String> appNameProvider, Provider<Integer> versionCodeProvider, MailboxSelectedUseCaseProvider mailboxSelectedUseCaseProvider, SwitchingProvider8 switchingProvider8, AccountGetSelectedIdProvider accountGetSelectedIdProvider, Provider<TextFormatter> themeProviderSource, SettingsUseCaseProvider settingsUseCaseProvider) {
        this.settingsProvider = settingsProvider;
        this.appNameProvider = appNameProvider;
        this.versionCodeProvider = versionCodeProvider;
        this.navigatorProvider = mailboxSelectedUseCaseProvider;
        this.routerProvider = switchingProvider8;
        this.analyticsProvider = accountGetSelectedIdProvider;
        this.themeProviderSource = themeProviderSource;
        this.themeSetting = settingsUseCaseProvider;
    }
}
