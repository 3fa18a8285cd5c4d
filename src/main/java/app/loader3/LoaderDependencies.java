/*
 * Carries six injected providers from which LoaderActorFactory pulls a dispatcher set, mail store,
 * mail API, term source, term extractor and file-type detector for each loader it builds.
 */
package app.loader3;

import app.attachments2.FileTypeDetector;
import app.concurrent.DispatcherSet;
import app.factory3.MailApi;
import app.factory3.MailStore;
import javax.inject.Provider;
import mail.helper.TermExtractor;
import mail.helper.TermSource;

public final class LoaderDependencies {
    public final Provider<DispatcherSet> syncStoreProvider;
    public final Provider<MailStore> mailApiProvider;
    public final Provider<MailApi> mailboxProvider;
    public final Provider<TermSource> attachmentProvider;
    public final Provider<TermExtractor> messageProvider;
    public final Provider<FileTypeDetector> cacheProvider;

    /**
     * Parameters fill the fields in order, e.g. the Provider<DispatcherSet> lands in
     * syncStoreProvider and the Provider<FileTypeDetector> in cacheProvider; go by each field's
     * declared type to see what it provides.
     */
    public LoaderDependencies(Provider<DispatcherSet> provider2, Provider<MailStore> provider22, Provider<MailApi> provider23, Provider<TermSource> provider24, Provider<TermExtractor> provider25, Provider<FileTypeDetector> provider26) {
        this.syncStoreProvider = provider2;
        this.mailApiProvider = provider22;
        this.mailboxProvider = provider23;
        this.attachmentProvider = provider24;
        this.messageProvider = provider25;
        this.cacheProvider = provider26;
    }
}
