/*
 * A javax.inject provider that, on each get, takes a FilterFacade from its own provider and wraps
 * it in a new FiltersGetFlow.
 */
package app.filter2;

import javax.inject.Provider;

import app.mail.facade.FilterFacade;

public final class FilterLoaderProvider implements Provider {
    public final Provider<FilterFacade> filterRepositoryProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        FilterFacade filterFacade = this.filterRepositoryProvider.get();
        return new FiltersGetFlow(filterFacade);
    }

    public FilterLoaderProvider(Provider<FilterFacade> filterRepositoryProvider) {
        this.filterRepositoryProvider = filterRepositoryProvider;
    }
}
