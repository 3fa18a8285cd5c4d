/*
 * Builds an AttachmentListViewModel from per-screen values given by the caller and from the shared
 * MessageAttachmentsDependencies, pulling one object from each provider or factory on every create
 * call.
 */
package app.attachments3;

import androidx.lifecycle.SavedStateHandle;

import app.attachment2.AttachmentDownloadFailureObserveUseCase;
import app.attachment2.AttachmentDownloadUseCase;
import app.attachment2.AttachmentIdsUseCase;
import app.attachment2.LongLongUseCase;
import app.attachment2.LongTripleUseCase;
import app.file.usecase.ListLoader;
import app.inject.CollectionLongJob;
import app.compose.nav.ComposeRouter;
import app.state.bind.ValueProvider;

/**
 * Keeps only the dependency holder; every other value comes in through create.
 */
public final class MessageAttachmentsViewModelFactory implements AttachmentListViewModel.Factory {
    public final MessageAttachmentsDependencies dependencies;

    public MessageAttachmentsViewModelFactory(MessageAttachmentsDependencies messageAttachmentsDependencies) {
        this.dependencies = messageAttachmentsDependencies;
    }

    /**
     * stateHandle, the two ids, the two mode flags and composeRouter are passed straight through;
     * nothing is checked or cached.
     */
    @Override
    public final AttachmentListViewModel create(SavedStateHandle stateHandle, long accountId, long messageId, boolean selectionMode, boolean resultMode, ComposeRouter composeRouter) {
        MessageAttachmentsDependencies messageAttachmentsDependencies = this.dependencies;
        // Arguments are positional, so their order must match the view-model constructor. The
        // eight factory results are cast to concrete use-case types, for example sessionProvider's
        // to LongLongUseCase. A factory that returns another type throws ClassCastException here,
        // when the view model is built.
        return new AttachmentListViewModel(stateHandle, accountId, messageId, selectionMode, resultMode, composeRouter, messageAttachmentsDependencies.configProvider.get(), (LongLongUseCase) messageAttachmentsDependencies.sessionProvider.get(), (AttachmentDownloadUseCase) messageAttachmentsDependencies.attachmentRepositoryProvider.get(), (ValueProvider) messageAttachmentsDependencies.downloadManagerProvider.get(), messageAttachmentsDependencies.resourcesProvider.get(), (LongTripleUseCase) messageAttachmentsDependencies.attachmentUseCaseProvider.get(), (AttachmentDownloadFailureObserveUseCase) messageAttachmentsDependencies.messageUseCaseProvider.get(), (ListLoader) messageAttachmentsDependencies.attachmentStoreProvider.get(), (AttachmentIdsUseCase) messageAttachmentsDependencies.sharingProvider.get(), (CollectionLongJob) messageAttachmentsDependencies.permissionProvider.get(), messageAttachmentsDependencies.analyticsProvider.get());
    }
}
