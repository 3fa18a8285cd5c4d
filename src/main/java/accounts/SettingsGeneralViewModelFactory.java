/*
 * Builds an AccountListViewModel for a SavedStateHandle by calling get once on each of the seven
 * dependencies and passing the results, together with the handle, to the constructor. Every
 * createViewModel call fetches again, so whether instances are shared between view models depends
 * entirely on the providers.
 */
package accounts;

import app.settings6.AccountFileUseCase;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.logout.LogoutHandlerFactory;

import app.compose.nav.ComposeRouter;

import app.account.usecase.AccountSetSelectedIdUseCase;
import app.account.usecase.ArchiveUseCase;
import app.account.usecase.MailboxListHolderObserveUseCase;
import app.account.usecase.ToggleFlagUseCase;

public final class SettingsGeneralViewModelFactory implements AccountListViewModel.AccountListFactory {
    public final SettingsGeneralDependencies dependencies;

    public SettingsGeneralViewModelFactory(SettingsGeneralDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final AccountListViewModel createViewModel(SavedStateHandle owner) {
        SettingsGeneralDependencies deps = this.dependencies;
        // Five of the following get results are cast to concrete use-case types; a provider that
        // returns another type throws ClassCastException here, before any view model is created.
        ComposeRouter router = deps.accountStore.get();
        MailboxListHolderObserveUseCase mailboxHolder = (MailboxListHolderObserveUseCase) deps.settingsStore.get();
        AccountFileUseCase accountFileUseCase = (AccountFileUseCase) deps.mailboxStore.get();
        ArchiveUseCase archiveUseCase = (ArchiveUseCase) deps.folderStore.get();
        AccountSetSelectedIdUseCase setSelectedIdAction = (AccountSetSelectedIdUseCase) deps.pushStore.get();
        ToggleFlagUseCase toggleFlagUseCase = (ToggleFlagUseCase) deps.avatarStore.get();
        LogoutHandlerFactory logoutHandlerFactory = deps.sessionStore.get();
        // The argument order must match the AccountListViewModel constructor.
        return new AccountListViewModel(owner, router, mailboxHolder, accountFileUseCase, archiveUseCase, setSelectedIdAction, toggleFlagUseCase, logoutHandlerFactory);
    }
}
