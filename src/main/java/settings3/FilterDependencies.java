/*
 * Holds the eight providers FilterViewModelFactory reads to build a FilterEditViewModel, one for
 * each constructor dependency apart from the saved state and the filter. The factory casts each
 * provider's result to the concrete type it needs.
 */
package settings3;

import app.compose.nav.ComposeRouter;
import app.data.SwitchProvider;
import app.di.binding.CompositeProvider;
import app.account.usecase.SwitchingProvider2;
import app.account.usecase.SwitchingProvider3;
import app.filter2.FilterLoaderProvider;
import app.filter2.FilterSaverProvider;
import app.mail.handler.DelegatingProvider;

public final class FilterDependencies {
    /**
     * Yields the ContactListUseCase passed to the view model as account preferences.
     */
    public final DelegatingProvider preferencesProvider;
    public final javax.inject.Provider<ComposeRouter> navigatorProvider;
    public final FilterLoaderProvider filterProvider;
    /**
     * Yields the FilterConditionsUpdater passed as the folder store.
     */
    public final SwitchingProvider2 folderProvider;
    public final FilterSaverProvider actionProvider;
    /**
     * Yields the FilterIdsRemover passed as the filter remover.
     */
    public final CompositeProvider moveProvider;
    public final SwitchingProvider3 rulesProvider;
    /**
     * Yields the LanlatorEmailCount passed as the last constructor argument.
     */
    public final SwitchProvider sharedStateProvider;

    /**
     * The parameters are assigned by role, not in field order; the navigator comes first here but
     * is declared second.
     */
    public FilterDependencies(javax.inject.Provider provider2, FilterLoaderProvider filterLoaderProvider, DelegatingProvider DelegatingProvider, SwitchingProvider2 switchingProvider2, FilterSaverProvider filterSaverProvider, CompositeProvider CompositeProvider, SwitchingProvider3 switchingProvider3, SwitchProvider SwitchProvider) {
        this.navigatorProvider = provider2;
        this.filterProvider = filterLoaderProvider;
        this.preferencesProvider = DelegatingProvider;
        this.folderProvider = switchingProvider2;
        this.actionProvider = filterSaverProvider;
        this.moveProvider = CompositeProvider;
        this.rulesProvider = switchingProvider3;
        this.sharedStateProvider = SwitchProvider;
    }
}
