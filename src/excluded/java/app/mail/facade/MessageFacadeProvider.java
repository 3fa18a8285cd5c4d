package app.mail.facade;

import analytics.AnalyticsReporter;
import app.account.DataAccountManagerApi;
import app.attachment.counter.FileRegistry;
import app.attachments2.AttachmentsProvider;
import app.cache.inline.MessageBodyFactory;
import app.concurrent.DispatcherSet;
import app.dom.Transformer;
import app.pagefetch.TranslationSource;
import app.search2.StemSource;
import compose.ComposeStep;
import mail.helper.TermSource;

/**
 * get() builds a new DataMailMessageFacade on every call and fetches each dependency again, so no
 * facade instance is shared between calls.
 */
public final class MessageFacadeProvider implements G4.g_2 {
    public final G4.g_2<DispatcherSet> dispatchers;
    public final G4.g_2<Transformer> transformer;
    public final G4.g_2<Long> accountId;
    public final G4.b_2 analytics;
    public final G4.g_2<FileRegistry> fileRegistry;
    public final G4.g_2<TermSource> termSource;
    public final G4.g_2<StemSource> stemSource;
    public final G4.g_2<ComposeStep> composeStep;
    public final G4.g_2<MessageBodyFactory> bodyFactory;
    public final G4.g_2<AttachmentsProvider> attachments;
    public final G4.g_2<TranslationSource> translationSource;
    public final G4.b_2 accountManager;

    /**
     * Parameters map to the fields in order. pVar4 and pVar12 are the two that get() casts, so
     * they must supply AnalyticsReporter and DataAccountManagerApi.
     */
    public MessageFacadeProvider(G4.g_2 pVar, G4.g_2 pVar2, G4.g_2 pVar3, G4.b_2 pVar4, G4.g_2 pVar5, G4.g_2 pVar6, G4.g_2 pVar7, G4.g_2 pVar8, G4.g_2 pVar9, G4.g_2 pVar10, G4.g_2 pVar11, G4.b_2 pVar12) {
        this.dispatchers = pVar;
        this.transformer = pVar2;
        this.accountId = pVar3;
        this.analytics = pVar4;
        this.fileRegistry = pVar5;
        this.termSource = pVar6;
        this.stemSource = pVar7;
        this.composeStep = pVar8;
        this.bodyFactory = pVar9;
        this.attachments = pVar10;
        this.translationSource = pVar11;
        this.accountManager = pVar12;
    }

    @Override
    public final Object get() {
        // accountId is unboxed here, so a null Long from its provider throws NullPointerException.
        return new DataMailMessageFacade(this.dispatchers.get(), this.transformer.get(), this.accountId.get().longValue(), (AnalyticsReporter) this.analytics.get(), this.fileRegistry.get(), this.termSource.get(), this.stemSource.get(), this.composeStep.get(), this.bodyFactory.get(), this.attachments.get(), this.translationSource.get(), (DataAccountManagerApi) this.accountManager.get());
    }
}
