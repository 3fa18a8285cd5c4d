package app.filter2;

import G4.g_2;

import app.concurrent.DispatcherSet;
import app.mail.facade.FilterFacade;

/**
 * Every get() builds a new FilterSaver, fetching both dependencies from their providers at that
 * moment.
 */
public final class FilterSaverProvider implements g_2 {
    public final g_2<DispatcherSet> dataSourceProvider;
    public final g_2<FilterFacade> filterRepositoryProvider;

    @Override // G4.g_2
    public final Object get() {
        DispatcherSet dispatcherSet = this.dataSourceProvider.get();
        FilterFacade filterFacade = this.filterRepositoryProvider.get();
        return new FilterSaver(dispatcherSet, filterFacade);
    }

    public FilterSaverProvider(g_2<DispatcherSet> dataSourceProvider, g_2<FilterFacade> filterRepositoryProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.filterRepositoryProvider = filterRepositoryProvider;
    }
}
