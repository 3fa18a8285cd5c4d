/*
 * Builds each FolderNameViewModel from the caller's saved state and mode, plus one use case from
 * each of the five providers in FolderNameDependencies.
 */
package app.folder;

import app.domain.folder.ContactLookupUseCase;
import app.domain.folder.ContactNameLookupUseCase;
import app.domain.folder.ContactNameUseCase;
import app.domain.folder.ContactOptionalUseCase;
import app.domain.folder.ContactSearchUseCase;

import androidx.lifecycle.SavedStateHandle;

public final class FolderNameViewModelFactory implements FolderNameViewModel.ViewModelFactory {
    public final FolderNameDependencies dependencies;

    public FolderNameViewModelFactory(FolderNameDependencies folderNameDependencies) {
        this.dependencies = folderNameDependencies;
    }

    @Override // app.folder.FolderNameViewModel.ViewModelFactory
    public final FolderNameViewModel create(SavedStateHandle savedStateHandle, FolderNameEvent folderNameEvent) {
        // Every provider is queried again on each create call. Each result is cast to the
        // constructor's parameter type, so a mismatched type fails with ClassCastException.
        return new FolderNameViewModel(savedStateHandle, folderNameEvent, (ContactOptionalUseCase) this.dependencies.repositoryProvider.get(), (ContactNameUseCase) this.dependencies.renameUseCaseProvider.get(), (ContactLookupUseCase) this.dependencies.validatorProvider.get(), (ContactSearchUseCase) this.dependencies.creatorProvider.get(), (ContactNameLookupUseCase) this.dependencies.moverProvider.get());
    }
}
