/*
 * A javax.inject provider that builds a new FilterSaver on each get. It resolves the dispatcher
 * set and the filter facade from their providers at that moment, not at construction.
 */
package app.filter2;

import javax.inject.Provider;

import app.concurrent.DispatcherSet;
import app.mail.facade.FilterFacade;

public final class FilterSaverProvider implements Provider {
    public final Provider<DispatcherSet> dataSourceProvider;
    public final Provider<FilterFacade> filterRepositoryProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        // Both dependencies are fetched on every call, so a provider that returns new objects
        // yields a saver built with new objects each time.
        DispatcherSet dispatcherSet = this.dataSourceProvider.get();
        FilterFacade filterFacade = this.filterRepositoryProvider.get();
        return new FilterSaver(dispatcherSet, filterFacade);
    }

    public FilterSaverProvider(Provider<DispatcherSet> dataSourceProvider, Provider<FilterFacade> filterRepositoryProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.filterRepositoryProvider = filterRepositoryProvider;
    }
}
