/*
 * Holds the providers and factories that the attachments view model needs. They are set once by
 * the constructor and read by MessageAttachmentsViewModelFactory, which calls get() on each field
 * when it builds a view model. Nothing is resolved here; the holder only keeps references.
 */
package app.attachments3;

import app.attachment.download.AttachmentDownloadConfirmationHandler;
import app.attachment2.AttachmentIdsUseCaseFactory;
import app.attachment2.AttachmentUseCaseProvider;
import app.attachment2.BlackListConfigFactory;
import app.attachment2.MailActionUseCaseFactory;
import app.attachment2.MailSyncUseCaseFactory;
import app.dispatch.ops.ActionDispatcher2;
import app.domain.folder.ContactUseCaseProvider4;
import app.file.usecase.ListLoaderFactory;
import app.state.bind.SwitchProvider;

public final class MessageAttachmentsDependencies {
    /**
     * Field names do not follow the held types: configProvider supplies an ActionDispatcher2 and
     * resourcesProvider an AttachmentDownloadConfirmationHandler, and the same mismatch runs
     * through the factory fields below. The view-model factory reads these fields by name, so they
     * must keep their current meaning.
     */
    public final javax.inject.Provider<ActionDispatcher2> configProvider;
    public final javax.inject.Provider<AttachmentDownloadConfirmationHandler> resourcesProvider;
    public final AttachmentUseCaseProvider attachmentRepositoryProvider;
    public final MailSyncUseCaseFactory messageUseCaseProvider;
    public final MailActionUseCaseFactory attachmentUseCaseProvider;
    public final ContactUseCaseProvider4 permissionProvider;
    public final AttachmentIdsUseCaseFactory sharingProvider;
    public final SwitchProvider downloadManagerProvider;
    public final ListLoaderFactory attachmentStoreProvider;
    public final BlackListConfigFactory sessionProvider;
    public final javax.inject.Provider<app.analytics.AnalyticsTracker> analyticsProvider;

    /**
     * Parameters arrive in a different order from the field declarations and each one is stored
     * according to its type, so a change to either list must keep the assignments below matched to
     * those types.
     */
    public MessageAttachmentsDependencies(javax.inject.Provider provider, BlackListConfigFactory blackListConfigFactory, AttachmentUseCaseProvider attachmentUseCaseProvider, SwitchProvider switchProvider, javax.inject.Provider provider2, MailActionUseCaseFactory mailActionUseCaseFactory, MailSyncUseCaseFactory mailSyncUseCaseFactory, ListLoaderFactory listLoaderFactory, AttachmentIdsUseCaseFactory attachmentIdsUseCaseFactory, ContactUseCaseProvider4 contactUseCaseProvider4, javax.inject.Provider provider3) {
        // The three javax.inject.Provider parameters are raw types, so type checking does not catch a swap of
        // provider, provider2 and provider3. Their order here must match the fields they feed.
        this.configProvider = provider;
        // The factory fields have distinct declared types, so a misplaced factory shows up as a
        // type error, unlike a swap among the raw providers.
        this.sessionProvider = blackListConfigFactory;
        this.attachmentRepositoryProvider = attachmentUseCaseProvider;
        this.downloadManagerProvider = switchProvider;
        this.resourcesProvider = provider2;
        this.attachmentUseCaseProvider = mailActionUseCaseFactory;
        this.messageUseCaseProvider = mailSyncUseCaseFactory;
        this.attachmentStoreProvider = listLoaderFactory;
        this.sharingProvider = attachmentIdsUseCaseFactory;
        this.permissionProvider = contactUseCaseProvider4;
        this.analyticsProvider = provider3;
    }
}
