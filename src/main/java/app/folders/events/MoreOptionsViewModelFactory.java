/*
 * Builds MoreOptionsViewModel for the assisted-creation mechanism. It pairs the given saved-state
 * handle with the router and the four use cases read from MoreOptionsDependencies.
 */
package app.folders.events;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.domain.folder.ContactHistoryUseCase;
import app.domain.folder.ContactListUseCase;
import app.domain.folder.ContactPagingUseCase;
import app.domain.folder.FolderCustomCountIsMaximalUseCase;

public final class MoreOptionsViewModelFactory implements MoreOptionsViewModel.Factory {
    public final MoreOptionsDependencies dependencies;

    public MoreOptionsViewModelFactory(MoreOptionsDependencies moreOptionsDependencies) {
        this.dependencies = moreOptionsDependencies;
    }

    /**
     * Reads each provider in MoreOptionsDependencies on every call and casts the four use-case
     * results. A provider that yields another type makes this throw ClassCastException.
     */
    @Override
    public final MoreOptionsViewModel createViewModel(SavedStateHandle p_2) {
        return new MoreOptionsViewModel(p_2, this.dependencies.routerProvider.get(), (ContactListUseCase) this.dependencies.listUseCaseProvider.get(), (ContactPagingUseCase) this.dependencies.pagingUseCaseProvider.get(), (ContactHistoryUseCase) this.dependencies.historyUseCaseProvider.get(), (FolderCustomCountIsMaximalUseCase) this.dependencies.countIsMaximalUseCaseProvider.get());
    }
}
