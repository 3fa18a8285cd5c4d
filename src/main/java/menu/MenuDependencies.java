/*
 * Bundles the nine providers that MenuViewModelFactoryImpl uses to build each MenuViewModel, one
 * for each constructor argument except the SavedStateHandle. It only stores them. Every field is
 * public, final and set once in the constructor, and nothing here calls get(), so no dependency is
 * obtained until the factory builds a ViewModel. Two fields are typed javax.inject Providers whose
 * results are used as they are; the factory casts the results of the other seven to the use-case
 * types the ViewModel takes.
 */
package menu;

import app.account.usecase.ArchiveUseCaseFactory;
import app.account.usecase.MailboxUseCaseProvider;
import app.account.usecase.SwitchingProvider2;
import app.account.usecase.SwitchingProvider5;
import app.depot.DepotFetcher;
import app.domain.folder.ContactCountUseCaseProvider;
import app.domain.folder.ContactUseCaseFactory;
import app.mail.handler.DelegatingProvider;
import javax.inject.Provider;
import app.compose.nav.ComposeRouter;

public final class MenuDependencies {

    /**
     * Yields the ComposeRouter that the ViewModel navigates with, through both addToStack and
     * push.
     */
    public final Provider<ComposeRouter> navigatorProvider;

    /**
     * Supplies the MailboxListHolderObserveUseCase that the ViewModel constructor observes. The factory casts
     * its result to that type.
     */
    public final MailboxUseCaseProvider lifecycleCallbacksProvider;

    public final ArchiveUseCaseFactory menuRepositoryProvider;

    /**
     * Its result is cast to AccountSetSelectedIdUseCase and receives the id of an account clicked
     * in the drawer.
     */
    public final SwitchingProvider5 accountSelectorProvider;

    public final DelegatingProvider folderUseCaseProvider;

    public final ContactUseCaseFactory accountListUseCaseProvider;

    public final ContactCountUseCaseProvider folderStoreProvider;

    public final SwitchingProvider2 selectedAccountStorageProvider;

    public final Provider<DepotFetcher> resourcesProvider;

    /**
     * No null checks: a null provider is stored as it is and fails only when the factory calls
     * get() on it.
     */
    public MenuDependencies(Provider<ComposeRouter> navigatorProvider,
        MailboxUseCaseProvider lifecycleCallbacksProvider,
        ArchiveUseCaseFactory menuRepositoryProvider,
        SwitchingProvider5 accountSelectorProvider,
        DelegatingProvider folderUseCaseProvider,
        ContactUseCaseFactory accountListUseCaseProvider,
        ContactCountUseCaseProvider folderStoreProvider,
        SwitchingProvider2 selectedAccountStorageProvider,
        Provider<DepotFetcher> resourcesProvider) {
        this.navigatorProvider = navigatorProvider;
        this.lifecycleCallbacksProvider = lifecycleCallbacksProvider;
        this.menuRepositoryProvider = menuRepositoryProvider;
        this.accountSelectorProvider = accountSelectorProvider;
        this.folderUseCaseProvider = folderUseCaseProvider;
        this.accountListUseCaseProvider = accountListUseCaseProvider;
        this.folderStoreProvider = folderStoreProvider;
        this.selectedAccountStorageProvider = selectedAccountStorageProvider;
        this.resourcesProvider = resourcesProvider;
    }
}
