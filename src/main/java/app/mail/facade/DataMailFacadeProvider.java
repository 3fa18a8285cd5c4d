/*
 * Supplies the attachment repository to dependency injection. Six providers given at construction
 * are kept in fields, and get() pulls one value from each. It casts each value to the type the
 * AttachmentSyncRepository constructor takes at that position and builds the repository from them.
 */
package app.mail.facade;

import app.account.DataAccountManagerApi;
import app.attach.AttachmentUrlParser;
import app.attachment.counter.FileRegistry;
import app.concurrent.DispatcherSet;
import app.search2.StemSource;
import media.classify.FileTypeResolver;

/**
 * Builds a new AttachmentSyncRepository, the app's MessageDataSource, on every get(), asking each
 * provider again. The account manager provider is read last, as the repository takes it last.
 */
public final class DataMailFacadeProvider implements javax.inject.Provider {
    /**
     * Each field is a raw Provider, so a value's type is checked only by its cast in get(); a
     * provider of the wrong type fails there with ClassCastException.
     */
    public final javax.inject.Provider dispatchersProvider;
    public final javax.inject.Provider fileTypeResolverProvider;
    public final javax.inject.Provider fileRegistryProvider;
    public final javax.inject.Provider stemSourceProvider;
    public final javax.inject.Provider urlParserProvider;
    public final javax.inject.Provider accountProvider;

    public DataMailFacadeProvider(javax.inject.Provider dispatchersProvider, javax.inject.Provider fileTypeResolverProvider, javax.inject.Provider fileRegistryProvider, javax.inject.Provider stemSourceProvider, javax.inject.Provider urlParserProvider, javax.inject.Provider accountProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.fileTypeResolverProvider = fileTypeResolverProvider;
        this.fileRegistryProvider = fileRegistryProvider;
        this.stemSourceProvider = stemSourceProvider;
        this.urlParserProvider = urlParserProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates the arguments left to right, so providers are asked in field order,
        // dispatchers first; one that throws stops the build before the later ones are asked.
        return new AttachmentSyncRepository((DispatcherSet) this.dispatchersProvider.get(), (FileTypeResolver) this.fileTypeResolverProvider.get(), (FileRegistry) this.fileRegistryProvider.get(), (StemSource) this.stemSourceProvider.get(), (AttachmentUrlParser) this.urlParserProvider.get(), (DataAccountManagerApi) this.accountProvider.get());
    }
}
