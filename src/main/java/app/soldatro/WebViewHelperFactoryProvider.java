/*
 * Supplies WebViewHelperFactoryImpl objects. Each call to get takes one instance from each of the
 * three factories and wraps them in a new WebViewHelperFactoryImpl.
 */
package app.soldatro;

import app.account.usecase.FolderFilterFactory;
import app.account.usecase.FolderFilterUseCase;
import app.account.usecase.SearchByTermFactory;
import app.account.usecase.SearchByTermUseCase;
import app.account.usecase.SearchUseCase;
import app.account.usecase.SearchUseCaseFactory;

public final class WebViewHelperFactoryProvider implements javax.inject.Provider {

    public final FolderFilterFactory factoryProvider;
    public final SearchByTermFactory helperProvider;
    public final SearchUseCaseFactory dispatcherProvider;

    public WebViewHelperFactoryProvider(FolderFilterFactory folderFilterFactory, SearchByTermFactory searchByTermFactory, SearchUseCaseFactory searchUseCaseFactory) {
        this.factoryProvider = folderFilterFactory;
        this.helperProvider = searchByTermFactory;
        this.dispatcherProvider = searchUseCaseFactory;
    }

    @Override
    public final Object get() {
        // Each cast fails with a ClassCastException if a factory returns an object of another
        // type. Whether repeated calls receive shared or new use cases depends on what the
        // factories return.
        return new WebViewHelperFactoryImpl((FolderFilterUseCase) this.factoryProvider.get(),
                (SearchByTermUseCase) this.helperProvider.get(),
                (SearchUseCase) this.dispatcherProvider.get());
    }
}
