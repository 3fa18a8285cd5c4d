/*
 * Builds SettingsFilterViewModel for the assisted Factory interface. Each create call takes the
 * navigator, folder list use case and folder count interactor from the held providers. It passes
 * them, with the given saved state and optional folder id, to the view model constructor; the
 * provider casts need the concrete provider types shown.
 */
package app.settings.folderfilter;

import settings.keywordsubject.ViewModelDependencies;

import androidx.lifecycle.SavedStateHandle;

import app.compose.nav.ComposeRouter;
import app.domain.folder.ContactListUseCase;
import app.domain.folder.ContactUseCaseProvider2;
import app.domain.folder.FolderCustomCountIsMaximalUseCase;
import app.mail.handler.DelegatingProvider;

public final class SettingsFilterViewModelFactory implements SettingsFilterViewModel.Factory {

    public final ViewModelDependencies providers;

    public SettingsFilterViewModelFactory(ViewModelDependencies providers) {
        this.providers = providers;
    }

    @Override
    public SettingsFilterViewModel create(SavedStateHandle arg0, Long arg1) {
        ViewModelDependencies providers = this.providers;
        ComposeRouter navigator = (ComposeRouter) providers.navigatorProvider.get();
        ContactListUseCase useCase = (ContactListUseCase) ((DelegatingProvider) providers.useCaseProvider).get();
        FolderCustomCountIsMaximalUseCase interactor = (FolderCustomCountIsMaximalUseCase) ((ContactUseCaseProvider2) providers.notifierProvider).get();
        return new SettingsFilterViewModel(arg0, arg1, navigator, useCase, interactor);
    }

}
