package app.filter2;

import G4.g_2;

import app.mail.facade.FilterFacade;

/**
 * Every get() builds a new FiltersGetFlow around the facade fetched at that moment.
 */
public final class FilterLoaderProvider implements g_2 {
    public final g_2<FilterFacade> filterRepositoryProvider;

    @Override // G4.g_2
    public final Object get() {
        FilterFacade filterFacade = this.filterRepositoryProvider.get();
        return new FiltersGetFlow(filterFacade);
    }

    public FilterLoaderProvider(g_2<FilterFacade> filterRepositoryProvider) {
        this.filterRepositoryProvider = filterRepositoryProvider;
    }
}
