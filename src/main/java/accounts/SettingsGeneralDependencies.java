/*
 * Holds the seven providers and factories that SettingsGeneralViewModelFactory reads, one get
 * each, whenever it builds an AccountListViewModel. The field names don't match what the factory
 * takes from them: accountStore yields the ComposeRouter, settingsStore the mailbox list use case,
 * and sessionStore the LogoutHandlerFactory.
 */
package accounts;

import app.settings6.UseCaseFactory;

import app.logout.LogoutHandlerFactory;

import app.compose.nav.ComposeRouter;

import app.account.usecase.SwitchingProvider5;
import app.account.usecase.ArchiveUseCaseFactory;
import app.account.usecase.MailboxUseCaseProvider;
import app.account.usecase.SwitchingProvider2;

public final class SettingsGeneralDependencies {
    public final javax.inject.Provider<ComposeRouter> accountStore;
    public final MailboxUseCaseProvider settingsStore;
    public final UseCaseFactory mailboxStore;
    public final ArchiveUseCaseFactory folderStore;
    public final SwitchingProvider5 pushStore;
    public final SwitchingProvider2 avatarStore;
    public final javax.inject.Provider<LogoutHandlerFactory> sessionStore;

    /**
     * The two raw Provider parameters go into typed fields unchecked, so a provider of the wrong
     * type only fails when the factory calls get.
     */
    public SettingsGeneralDependencies(javax.inject.Provider accountStore, MailboxUseCaseProvider settingsStore, UseCaseFactory mailboxStore, ArchiveUseCaseFactory folderStore, SwitchingProvider5 pushStore, SwitchingProvider2 avatarStore, javax.inject.Provider sessionStore) {
        this.accountStore = accountStore;
        this.settingsStore = settingsStore;
        this.mailboxStore = mailboxStore;
        this.folderStore = folderStore;
        this.pushStore = pushStore;
        this.avatarStore = avatarStore;
        this.sessionStore = sessionStore;
    }
}
