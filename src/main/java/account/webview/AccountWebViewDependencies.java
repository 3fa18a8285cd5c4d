/*
 * Holds the providers that the factory draws from. No value is fetched here. Each provider is
 * asked only when a view model is created, so every view model gets what the providers return at
 * that moment. The factory casts each provider's result to a concrete use-case type, so the
 * factory's casts, not these field names, show what each one supplies.
 */
package account.webview;

import javax.inject.Provider;

import app.account.usecase.AccountSettingsSyncProvider;
import app.account.usecase.AccountSettingsUpdateProvider;
import app.account.usecase.MailboxUseCaseProvider;
import app.account.usecase.SwitchingProvider5;
import app.compose.nav.ComposeRouter;
import app.loginalert.SwitchingProvider;
import app.settings6.SettingsUseCaseProvider;
import app.state.bind.PairProvider;

public final class AccountWebViewDependencies {
    public final MailboxUseCaseProvider bridge;
    public final Provider<ComposeRouter> mainProvider;
    public final SwitchingProvider navigator;
    public final PairProvider resolver;
    public final AccountSettingsSyncProvider sessionUseCase;
    public final SettingsUseCaseProvider tracker;
    public final AccountSettingsUpdateProvider tokenUseCase;
    public final SwitchingProvider5 verifyUseCase;

    /**
     * The parameter order differs from the field order. Only mainProvider is a plain javax
     * Provider, of ComposeRouter; every other parameter is a typed provider class.
     */
    public AccountWebViewDependencies(Provider provider2, SwitchingProvider switchingProvider, MailboxUseCaseProvider mailboxUseCaseProvider, PairProvider pairProvider, AccountSettingsSyncProvider accountSettingsSyncProvider, AccountSettingsUpdateProvider accountSettingsUpdateProvider, SwitchingProvider5 switchingProvider5, SettingsUseCaseProvider settingsUseCaseProvider) {
        this.mainProvider = provider2;
        this.navigator = switchingProvider;
        this.bridge = mailboxUseCaseProvider;
        this.resolver = pairProvider;
        this.sessionUseCase = accountSettingsSyncProvider;
        this.tokenUseCase = accountSettingsUpdateProvider;
        this.verifyUseCase = switchingProvider5;
        this.tracker = settingsUseCaseProvider;
    }
}
