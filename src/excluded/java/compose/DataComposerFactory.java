package compose;

import app.account.DataAccountManagerApi;
import app.concurrent.DispatcherSet;
import attachmentstore.AttachmentStore;
import contentscope.ContentScopeApi;
import fileremover.FileRemoverApi;
import inline.InlineResolver;
import mailapi.MailApiRetriever;
import prefs.LocalPrefsStore;
import repository.MailRepository;

/**
 * Builds an AttachmentComposeDataListCreator. Every dependency is held unresolved and is only
 * fetched from its holder when get() is called.
 */
public final class DataComposerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<DispatcherSet> dispatcherSet;
    public final javax.inject.Provider dataAccountManagerApi;
    public final javax.inject.Provider<MailRepository> mailRepository;
    public final javax.inject.Provider<AttachmentStore> attachmentStore;
    public final javax.inject.Provider<ContentScopeApi> contentScopeApi;
    public final javax.inject.Provider<FileRemoverApi> fileRemoverApi;
    public final javax.inject.Provider<InlineResolver> inlineResolver;
    public final javax.inject.Provider<LocalPrefsStore> localPrefsStore;
    public final javax.inject.Provider<MailApiRetriever> mailApiRetriever;

    public DataComposerFactory(javax.inject.Provider dispatcherSet, javax.inject.Provider dataAccountManagerApi,
                               javax.inject.Provider mailRepository, javax.inject.Provider attachmentStore,
                               javax.inject.Provider contentScopeApi, javax.inject.Provider fileRemoverApi,
                               javax.inject.Provider inlineResolver, javax.inject.Provider localPrefsStore,
                               javax.inject.Provider mailApiRetriever) {
        this.dispatcherSet = dispatcherSet;
        this.dataAccountManagerApi = dataAccountManagerApi;
        this.mailRepository = mailRepository;
        this.attachmentStore = attachmentStore;
        this.contentScopeApi = contentScopeApi;
        this.fileRemoverApi = fileRemoverApi;
        this.inlineResolver = inlineResolver;
        this.localPrefsStore = localPrefsStore;
        this.mailApiRetriever = mailApiRetriever;
    }

    @Override
    public final Object get() {
        // Each call returns a new creator and calls get() on all nine fields again. Only
        // dataAccountManagerApi needs a cast, because its holder type carries no element type.
        return new AttachmentComposeDataListCreator(dispatcherSet.get(), (DataAccountManagerApi) dataAccountManagerApi.get(),
                mailRepository.get(), attachmentStore.get(), contentScopeApi.get(),
                fileRemoverApi.get(), inlineResolver.get(), localPrefsStore.get(),
                mailApiRetriever.get());
    }
}
