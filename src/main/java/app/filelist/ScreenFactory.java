/*
 * Builds a FileListViewModel from a saved-state handle and a file category. It takes the router
 * and three use cases from the ScreenProviders it was given. Each create call calls get on every
 * provider again, so whether view models share these objects depends on those providers.
 */
package app.filelist;

import app.attachment2.AttachmentFileCounterUseCase;
import app.attachment2.AttachmentListUseCase;
import app.attachment2.MarkMessagesUseCase;
import app.compose.nav.ComposeRouter;

import androidx.lifecycle.SavedStateHandle;

public final class ScreenFactory implements FileListViewModel.Factory {
    public final ScreenProviders screenProviders;

    public ScreenFactory(ScreenProviders screenProviders) {
        this.screenProviders = screenProviders;
    }

    @Override
    public final FileListViewModel create(SavedStateHandle owner, media.classify.FileCategory args) {
        ScreenProviders providers = this.screenProviders;
        ComposeRouter composeRouter = providers.bePresenterProvider.get();
        // Each factory's get result is cast to the use-case type that FileListViewModel takes. A
        // result of any other type stops here with a ClassCastException, before the view model is
        // built.
        AttachmentListUseCase attachmentListUseCase = (AttachmentListUseCase) providers.settingsRepository.get();
        AttachmentFileCounterUseCase attachmentFileCounterUseCase = (AttachmentFileCounterUseCase) providers.analyticsProvider.get();
        MarkMessagesUseCase markMessagesUseCase = (MarkMessagesUseCase) providers.resourceProvider.get();
        return new FileListViewModel(owner, args, composeRouter, attachmentListUseCase, attachmentFileCounterUseCase, markMessagesUseCase);
    }
}
