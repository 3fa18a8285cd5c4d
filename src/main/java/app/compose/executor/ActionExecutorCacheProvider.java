/*
 * Injection provider that assembles an ActionExecutorCache. Each get() asks the eight stored
 * providers for one dependency apiece, casts each one to the type the cache constructor expects
 * and builds a new cache. Every call therefore yields a separate cache with its own empty executor
 * map.
 */
package app.compose.executor;

import app.inject.CollectionWithKeysJob;
import app.inject.MessageCountUseCaseFactory;
import app.inject.MessageLastOpenedIdUseCase;
import app.inject.MessageRangeUseCase;
import app.inject.MessageRangeUseCaseFactory;
import app.inject.PairedCollectionJob;
import app.inject.SchedulerFactorySwitch;
import app.inject.SchedulerKeyedJob;
import app.inject.SingleEntityJob;
import app.inject.SingleItemJob;
import app.inject.MessageCountUseCase;
import app.domain.folder.ContactUseCaseFactory2;
import app.domain.folder.ContactUseCaseProvider;
import app.domain.folder.ContactUseCaseProvider2;
import app.domain.folder.ContactUseCaseProvider3;

public final class ActionExecutorCacheProvider implements javax.inject.Provider {
    /**
     * Its dependency ends up shared by both add-attachment executors once the cache is built.
     */
    public final ContactUseCaseProvider3 attachmentsUseCaseProvider;
    public final SchedulerFactorySwitch saveDraftUseCaseProvider;
    /**
     * The only dependency held as a plain javax.inject.Provider; the others use their own provider
     * or factory types.
     */
    public final javax.inject.Provider sendDraftUseCaseProvider;
    public final MessageRangeUseCaseFactory restoreDraftUseCaseProvider;
    public final MessageCountUseCaseFactory removeDraftUseCaseProvider;
    public final ContactUseCaseFactory2 removeAttachmentUseCaseProvider;
    public final ContactUseCaseProvider2 removeInlineAttachmentUseCaseProvider;
    public final ContactUseCaseProvider convertInlineAttachmentUseCaseProvider;

    /**
     * Only stores the providers; nothing is fetched until get().
     */
    public ActionExecutorCacheProvider(ContactUseCaseProvider3 contactUseCaseProvider3, SchedulerFactorySwitch schedulerFactorySwitch, javax.inject.Provider provider, MessageRangeUseCaseFactory messageRangeUseCaseFactory, MessageCountUseCaseFactory messageCountUseCaseFactory, ContactUseCaseFactory2 contactUseCaseFactory2, ContactUseCaseProvider2 contactUseCaseProvider2, ContactUseCaseProvider contactUseCaseProvider) {
        this.attachmentsUseCaseProvider = contactUseCaseProvider3;
        this.saveDraftUseCaseProvider = schedulerFactorySwitch;
        this.sendDraftUseCaseProvider = provider;
        this.restoreDraftUseCaseProvider = messageRangeUseCaseFactory;
        this.removeDraftUseCaseProvider = messageCountUseCaseFactory;
        this.removeAttachmentUseCaseProvider = contactUseCaseFactory2;
        this.removeInlineAttachmentUseCaseProvider = contactUseCaseProvider2;
        this.convertInlineAttachmentUseCaseProvider = contactUseCaseProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match ActionExecutorCache's constructor: attachments, save, send,
        // restore, remove draft, remove attachment, remove inline, convert inline. A provider that
        // returns another type fails here with ClassCastException.
        return new ActionExecutorCache((SingleEntityJob) this.attachmentsUseCaseProvider.get(), (SchedulerKeyedJob) this.saveDraftUseCaseProvider.get(), (MessageLastOpenedIdUseCase) this.sendDraftUseCaseProvider.get(), (MessageRangeUseCase) this.restoreDraftUseCaseProvider.get(), (MessageCountUseCase) this.removeDraftUseCaseProvider.get(), (SingleItemJob) this.removeAttachmentUseCaseProvider.get(), (CollectionWithKeysJob) this.removeInlineAttachmentUseCaseProvider.get(), (PairedCollectionJob) this.convertInlineAttachmentUseCaseProvider.get());
    }
}
