/*
 * Builds a MenuViewModel for a given SavedStateHandle. It calls get() on each provider held in
 * MenuDependencies and passes the results to the constructor. The results of seven providers are
 * cast to concrete use-case types, so a provider that returns another type fails with
 * ClassCastException at creation. Nothing is cached here: each createViewModel call asks every
 * provider again.
 */
package menu;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.account.usecase.AccountSetSelectedIdUseCase;
import app.account.usecase.ArchiveUseCase;
import app.account.usecase.MailboxListHolderObserveUseCase;
import app.account.usecase.ToggleFlagUseCase;
import app.depot.DepotFetcher;
import app.domain.folder.ContactCountUseCase;
import app.domain.folder.ContactDeleteUseCase;
import app.domain.folder.ContactListUseCase;
import app.compose.nav.ComposeRouter;

public final class MenuViewModelFactoryImpl implements MenuViewModel.MenuViewModelFactory {

    public final MenuDependencies dependencies;

    public MenuViewModelFactoryImpl(MenuDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final MenuViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // The two javax.inject Providers need no cast; their results are passed on as they are.
        ComposeRouter navigator = this.dependencies.navigatorProvider.get();
        MailboxListHolderObserveUseCase lifecycleCallbacks = (MailboxListHolderObserveUseCase) this.dependencies.lifecycleCallbacksProvider.get();
        ArchiveUseCase menuRepository = (ArchiveUseCase) this.dependencies.menuRepositoryProvider.get();
        AccountSetSelectedIdUseCase accountSelector = (AccountSetSelectedIdUseCase) this.dependencies.accountSelectorProvider.get();
        ContactListUseCase folderUseCase = (ContactListUseCase) this.dependencies.folderUseCaseProvider.get();
        ContactDeleteUseCase accountListUseCase = (ContactDeleteUseCase) this.dependencies.accountListUseCaseProvider.get();
        ContactCountUseCase folderStore = (ContactCountUseCase) this.dependencies.folderStoreProvider.get();
        ToggleFlagUseCase selectedAccountStorage = (ToggleFlagUseCase) this.dependencies.selectedAccountStorageProvider.get();
        DepotFetcher resourcesProvider = this.dependencies.resourcesProvider.get();
        // Argument order follows the MenuViewModel constructor, with the lifecycleCallbacks result
        // passed as its mailboxListHolder.
        return new MenuViewModel(savedStateHandle, navigator, lifecycleCallbacks,
            menuRepository, accountSelector, folderUseCase, accountListUseCase, folderStore,
            selectedAccountStorage, resourcesProvider);
    }
}
