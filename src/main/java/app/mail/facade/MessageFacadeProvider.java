/*
 * Wires a MailSyncRepository from twelve injected providers. The constructor stores them in
 * parameter order, and get() pulls one value from each and passes them to the repository
 * constructor in that same order.
 */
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
 * get() builds a new MailSyncRepository on every call and fetches each dependency again, so no
 * facade instance is shared between calls.
 */
public final class MessageFacadeProvider implements javax.inject.Provider {
    public final javax.inject.Provider<DispatcherSet> dispatchers;
    public final javax.inject.Provider<Transformer> transformer;
    /**
     * get() unboxes this value with longValue(), so a provider that yields null makes get() throw
     * NullPointerException instead of building the repository.
     */
    public final javax.inject.Provider<Long> accountId;
    /**
     * This is a raw provider. Its value is cast to AnalyticsReporter in get(), so any other type
     * fails there with ClassCastException.
     */
    public final javax.inject.Provider analytics;
    public final javax.inject.Provider<FileRegistry> fileRegistry;
    public final javax.inject.Provider<TermSource> termSource;
    public final javax.inject.Provider<StemSource> stemSource;
    public final javax.inject.Provider<ComposeStep> composeStep;
    public final javax.inject.Provider<MessageBodyFactory> bodyFactory;
    public final javax.inject.Provider<AttachmentsProvider> attachments;
    public final javax.inject.Provider<TranslationSource> translationSource;
    /**
     * This is also raw, and get() casts its value to DataAccountManagerApi.
     */
    public final javax.inject.Provider accountManager;

    /**
     * Argument n goes into the nth field as listed above, so callers must pass providers in
     * exactly this order. Swapping two raw providers still compiles and fails only at a cast or
     * later.
     */
    public MessageFacadeProvider(javax.inject.Provider pVar, javax.inject.Provider pVar2, javax.inject.Provider pVar3, javax.inject.Provider pVar4, javax.inject.Provider pVar5, javax.inject.Provider pVar6, javax.inject.Provider pVar7, javax.inject.Provider pVar8, javax.inject.Provider pVar9, javax.inject.Provider pVar10, javax.inject.Provider pVar11, javax.inject.Provider pVar12) {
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
        return new MailSyncRepository(this.dispatchers.get(), this.transformer.get(), this.accountId.get().longValue(), (AnalyticsReporter) this.analytics.get(), this.fileRegistry.get(), this.termSource.get(), this.stemSource.get(), this.composeStep.get(), this.bodyFactory.get(), this.attachments.get(), this.translationSource.get(), (DataAccountManagerApi) this.accountManager.get());
    }
}
