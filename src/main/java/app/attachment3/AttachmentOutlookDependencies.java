/*
 * Holds the ten injected sources that AttachmentOutlookViewModelFactoryProvider reads on every
 * create call. Three of them are javax.inject.Provider instances, and the other seven are factory
 * or provider types whose get results the factory casts to concrete classes. None of them is
 * resolved here; resolution happens only when a view model is built.
 */
package app.attachment3;

import app.analytics.AnalyticsTracker;
import app.attachment2.AttachmentDownloadRepositoryProvider;
import app.attachment2.AttachmentInfoUseCaseFactory;
import app.attachment2.AttachmentUseCaseProvider;
import app.attachment2.MailSyncUseCaseFactory;
import app.dispatch.ops.ActionDispatcher2;
import app.file.usecase.ModelLoaderFactory;
import app.file.usecase.StringSizeLoaderFactory;
import app.state.bind.SwitchProvider;

import media.classify.FileTypeResolver;

public final class AttachmentOutlookDependencies {
    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final javax.inject.Provider<FileTypeResolver> fileTypeResolverProvider;
    public final MailSyncUseCaseFactory deleteUseCase;
    public final ModelLoaderFactory saveUseCase;
    public final StringSizeLoaderFactory previewUseCase;
    /**
     * The factory passes the value obtained from this field to the view model as its
     * networkStateProvider.
     */
    public final SwitchProvider thumbnailUseCase;
    public final javax.inject.Provider<ActionDispatcher2> closerProvider;
    /**
     * The factory casts the result of this field's get to AttachmentInfoUseCase, which the view
     * model constructor uses to load the attachment.
     */
    public final AttachmentInfoUseCaseFactory attachmentRepository;
    public final AttachmentDownloadRepositoryProvider downloadUseCase;
    public final AttachmentUseCaseProvider shareUseCase;

    /**
     * The parameter order differs from the field declaration order, so callers must pass the
     * arguments by this signature, not by the field layout.
     */
    public AttachmentOutlookDependencies(javax.inject.Provider<ActionDispatcher2> closerProvider, AttachmentInfoUseCaseFactory attachmentRepository, AttachmentDownloadRepositoryProvider downloadUseCase, AttachmentUseCaseProvider shareUseCase, javax.inject.Provider<FileTypeResolver> fileTypeResolverProvider, MailSyncUseCaseFactory deleteUseCase, ModelLoaderFactory saveUseCase, StringSizeLoaderFactory previewUseCase, SwitchProvider thumbnailUseCase, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.closerProvider = closerProvider;
        this.attachmentRepository = attachmentRepository;
        this.downloadUseCase = downloadUseCase;
        this.shareUseCase = shareUseCase;
        this.fileTypeResolverProvider = fileTypeResolverProvider;
        this.deleteUseCase = deleteUseCase;
        this.saveUseCase = saveUseCase;
        this.previewUseCase = previewUseCase;
        this.thumbnailUseCase = thumbnailUseCase;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }
}
