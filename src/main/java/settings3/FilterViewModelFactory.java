/*
 * Creates a FilterEditViewModel for a saved-state handle and the filter to edit. On every call it
 * fetches each collaborator from FilterDependencies and casts it to the type the view model takes.
 * The SavedStateHandle and the Filter pass through unchanged.
 */
package settings3;

import androidx.lifecycle.SavedStateHandle;

import net.calrarex.mail.common.model.mail.filter.Filter;

import app.compose.nav.ComposeRouter;
import app.data.LanlatorEmailCount;
import app.domain.folder.ContactListUseCase;
import app.filter2.FilterConditionsUpdater;
import app.filter2.FilterIdsRemover;
import app.filter2.FilterSaver;
import app.filter2.FilterUpdater;
import app.filter2.FiltersGetFlow;

public final class FilterViewModelFactory implements FilterEditViewModel.Factory {
    public final FilterDependencies dependencies;

    public FilterViewModelFactory(FilterDependencies filterDependencies) {
        this.dependencies = filterDependencies;
    }

    @Override
    public final FilterEditViewModel create(SavedStateHandle p_2, Filter filter) {
        FilterDependencies filterDependencies = this.dependencies;
        ComposeRouter navigator = filterDependencies.navigatorProvider.get();
        // Each cast throws ClassCastException if a provider yields another type. The local names
        // follow the view model's roles rather than the provider fields; for example,
        // folderProvider supplies the folder store.
        FiltersGetFlow loadFilter = (FiltersGetFlow) filterDependencies.filterProvider.get();
        ContactListUseCase accountPreferences = (ContactListUseCase) filterDependencies.preferencesProvider.get();
        FilterConditionsUpdater folderStore = (FilterConditionsUpdater) filterDependencies.folderProvider.get();
        FilterSaver filterSaver = (FilterSaver) filterDependencies.actionProvider.get();
        FilterIdsRemover filterRemover = (FilterIdsRemover) filterDependencies.moveProvider.get();
        FilterUpdater filterSettingsSaver = (FilterUpdater) filterDependencies.rulesProvider.get();
        // The shared-state value is fetched inline as the last argument, after all the others.
        return new FilterEditViewModel(p_2, filter, navigator, loadFilter, accountPreferences, folderStore, filterSaver, filterRemover, filterSettingsSaver, (LanlatorEmailCount) filterDependencies.sharedStateProvider.get());
    }
}
