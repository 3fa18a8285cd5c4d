/*
 * Holds the providers that MoreOptionsViewModelFactory reads each time it builds a
 * MoreOptionsViewModel. The router comes from a javax.inject Provider. The list, paging, history
 * and count-is-maximal use cases come from app provider types. The factory casts their get results
 * to the use-case classes the view model's constructor takes.
 */
package app.folders.events;

import app.domain.folder.ContactUseCaseFactory2;
import app.domain.folder.ContactUseCaseProvider2;
import app.domain.folder.ContactUseCaseProvider5;
import javax.inject.Provider;
import app.compose.nav.ComposeRouter;
import app.mail.handler.DelegatingProvider;

public final class MoreOptionsDependencies {
    public final Provider<ComposeRouter> routerProvider;
    public final DelegatingProvider listUseCaseProvider;
    public final ContactUseCaseProvider5 pagingUseCaseProvider;
    public final ContactUseCaseFactory2 historyUseCaseProvider;
    public final ContactUseCaseProvider2 countIsMaximalUseCaseProvider;

    /**
     * The router parameter is a raw Provider, so this constructor accepts it without checking what
     * it yields; a wrong type only surfaces when the factory passes the get result on to the view
     * model.
     */
    public MoreOptionsDependencies(Provider provider2, DelegatingProvider delegatingProvider, ContactUseCaseProvider5 contactPagingProvider, ContactUseCaseFactory2 contactNaviPaneProvider, ContactUseCaseProvider2 folderCustomCountIsMaximalProvider) {
        this.routerProvider = provider2;
        this.listUseCaseProvider = delegatingProvider;
        this.pagingUseCaseProvider = contactPagingProvider;
        this.historyUseCaseProvider = contactNaviPaneProvider;
        this.countIsMaximalUseCaseProvider = folderCustomCountIsMaximalProvider;
    }
}
