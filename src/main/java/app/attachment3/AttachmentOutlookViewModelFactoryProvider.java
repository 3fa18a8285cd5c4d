/*
 * Builds an AttachmentOutlookViewModel on each create call. It resolves every dependency held in
 * AttachmentOutlookDependencies at that moment and combines them with the saved state handle,
 * arguments and router passed in. Seven of the ten values come from factory or provider types and
 * are cast to the concrete classes the view model constructor expects.
 */
package app.attachment3;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.AnalyticsTracker;
import app.attachment2.AttachmentDownloadFailureObserveUseCase;
import app.attachment2.AttachmentDownloadRepositoryFactory;
import app.attachment2.AttachmentDownloadUseCase;
import app.attachment2.AttachmentInfoUseCase;
import app.compose.nav.ComposeRouter;
import app.dispatch.ops.ActionDispatcher2;
import app.file.usecase.FileShareGet;
import app.file.usecase.StringSizeLoader;
import app.state.bind.ValueProvider;

import media.classify.FileTypeResolver;

public final class AttachmentOutlookViewModelFactoryProvider implements AttachmentOutlookViewModel.AttachmentOutlookViewModelFactory {
    public final AttachmentOutlookDependencies dependencies;

    public AttachmentOutlookViewModelFactoryProvider(AttachmentOutlookDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final AttachmentOutlookViewModel create(SavedStateHandle savedStateHandle, AttachmentKey attachmentArguments, ComposeRouter composeRouter) {
        AttachmentOutlookDependencies dependencies = this.dependencies;
        // Each get runs once per create call, so every view model receives whatever the sources
        // return at that time.
        ActionDispatcher2 closer = dependencies.closerProvider.get();
        // If a source returns a different type, this cast, like the ones below it, throws a
        // ClassCastException when create is called.
        AttachmentInfoUseCase attachmentRepository = (AttachmentInfoUseCase) dependencies.attachmentRepository.get();
        AttachmentDownloadRepositoryFactory downloadUseCase = (AttachmentDownloadRepositoryFactory) dependencies.downloadUseCase.get();
        // This local, although named shareUseCase, is the AttachmentDownloadUseCase that the view
        // model stores as thumbnailLoader.
        AttachmentDownloadUseCase shareUseCase = (AttachmentDownloadUseCase) dependencies.shareUseCase.get();
        FileTypeResolver fileTypeResolver = dependencies.fileTypeResolverProvider.get();
        AttachmentDownloadFailureObserveUseCase deleteUseCase = (AttachmentDownloadFailureObserveUseCase) dependencies.deleteUseCase.get();
        FileShareGet saveUseCase = (FileShareGet) dependencies.saveUseCase.get();
        StringSizeLoader previewUseCase = (StringSizeLoader) dependencies.previewUseCase.get();
        ValueProvider thumbnailUseCase = (ValueProvider) dependencies.thumbnailUseCase.get();
        AnalyticsTracker analyticsTracker = dependencies.analyticsTrackerProvider.get();
        // Arguments are positional, and the local names differ from the parameters they fill:
        // deleteUseCase becomes attachmentSaver, saveUseCase becomes previewLoader, previewUseCase
        // becomes fileSaver and thumbnailUseCase becomes networkStateProvider.
        return new AttachmentOutlookViewModel(savedStateHandle, attachmentArguments, composeRouter, closer, attachmentRepository, downloadUseCase, shareUseCase, fileTypeResolver, deleteUseCase, saveUseCase, previewUseCase, thumbnailUseCase, analyticsTracker);
    }
}
