/*
 * Builds an AttachmentComposeDataListCreator from nine injected dependency holders. The holders
 * are only stored at construction and are read when get is called. Each get call therefore reads
 * every holder again and returns a brand-new creator, and this factory keeps no creator of its
 * own. Keeping the holders unresolved until get also means construction never forces any
 * dependency to be created.
 */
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

public final class DataComposerFactory implements G4.g_2 {
    public final G4.g_2<DispatcherSet> dispatcherSet;
    /**
     * Unlike the other holders, this one is a G4.b_2 with no type argument, so get has to cast its
     * value to DataAccountManagerApi.
     */
    public final G4.b_2 dataAccountManagerApi;
    public final G4.g_2<MailRepository> mailRepository;
    public final G4.g_2<AttachmentStore> attachmentStore;
    public final G4.g_2<ContentScopeApi> contentScopeApi;
    public final G4.g_2<FileRemoverApi> fileRemoverApi;
    public final G4.g_2<InlineResolver> inlineResolver;
    public final G4.g_2<LocalPrefsStore> localPrefsStore;
    public final G4.g_2<MailApiRetriever> mailApiRetriever;

    public DataComposerFactory(G4.g_2 dispatcherSet, G4.b_2 dataAccountManagerApi,
                               G4.g_2 mailRepository, G4.g_2 attachmentStore,
                               G4.g_2 contentScopeApi, G4.g_2 fileRemoverApi,
                               G4.g_2 inlineResolver, G4.g_2 localPrefsStore,
                               G4.g_2 mailApiRetriever) {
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
        // The arguments follow the creator's constructor order: dispatchers, account manager,
        // repository, attachment store, content scope, file remover, inline resolver, local prefs,
        // then mail API retriever.
        return new AttachmentComposeDataListCreator(dispatcherSet.get(), (DataAccountManagerApi) dataAccountManagerApi.get(),
                mailRepository.get(), attachmentStore.get(), contentScopeApi.get(),
                fileRemoverApi.get(), inlineResolver.get(), localPrefsStore.get(),
                mailApiRetriever.get());
    }
}
