package app.loader3;

import app.attachments2.AttachmentCache;
import app.concurrent.DispatcherSet;
import app.factory3.MailApi;
import app.factory3.MailStore;
import app.provider.Provider2;
import mail.helper.TermExtractor;
import mail.helper.TermSource;

/**
 * Go by the type parameters, not the field names: syncStoreProvider supplies a DispatcherSet,
 * mailApiProvider a MailStore, mailboxProvider a MailApi, attachmentProvider a TermSource and
 * messageProvider a TermExtractor.
 */
public final class LoaderDependencies {
    public final Provider2<DispatcherSet> syncStoreProvider;
    public final Provider2<MailStore> mailApiProvider;
    public final Provider2<MailApi> mailboxProvider;
    public final Provider2<TermSource> attachmentProvider;
    public final Provider2<TermExtractor> messageProvider;
    public final Provider2<AttachmentCache> cacheProvider;

    public LoaderDependencies(Provider2<DispatcherSet> provider2, Provider2<MailStore> provider22, Provider2<MailApi> provider23, Provider2<TermSource> provider24, Provider2<TermExtractor> provider25, Provider2<AttachmentCache> provider26) {
        this.syncStoreProvider = provider2;
        this.mailApiProvider = provider22;
        this.mailboxProvider = provider23;
        this.attachmentProvider = provider24;
        this.messageProvider = provider25;
        this.cacheProvider = provider26;
    }
}
