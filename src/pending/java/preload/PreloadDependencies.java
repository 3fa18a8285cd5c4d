package preload;

import app.attachments2.AttachmentTokens;
import app.attachment.counter.FileRegistry;
import app.factory3.MailApi;
import app.factory3.MailStore;
import app.revisions.DiffRevisionsObtainerProvider;
import mail.helper.TermSource;

/**
 * Holds providers rather than instances. PreloadFactory calls each one once for every RevisionSync
 * it creates.
 */
public final class PreloadDependencies {
    public final G4.g_2<C4.H_2> moshiProvider;
    public final G4.g_2<MailStore> mailStoreProvider;
    public final G4.g_2<MailApi> mailApiProvider;
    public final DiffRevisionsObtainerProvider revisionsObtainerProvider;
    public final G4.g_2<FileRegistry> fileRegistryProvider;
    public final G4.g_2<PreloadResultSource> resultSourceProvider;
    /**
     * Typed as the factory itself. PreloadFactory casts its product to PreloadRetryStrategy, so
     * this must be built with variant 0.
     */
    public final ComponentProviderFactory retryStrategyProvider;
    public final G4.g_2<TermSource> termSourceProvider;
    public final G4.g_2<AttachmentTokens> attachmentTokensProvider;
    public final G4.b_2 accountManagerProvider;
    public final G4.g_2<PreloadSessionSource> sessionSourceProvider;

    /**
     * Arguments map to fields strictly by position. Most are raw G4.g_2, so swapping two still
     * compiles and fails only at a cast in PreloadFactory.create.
     */
    public PreloadDependencies(G4.g_2 component1Provider, G4.g_2 component2Provider, G4.g_2 component3Provider, DiffRevisionsObtainerProvider component4Provider, G4.g_2 component5Provider,
                               G4.g_2 component6Provider, ComponentProviderFactory component7ProviderFactory, G4.g_2 component8Provider, G4.g_2 component9Provider, G4.b_2 component10Provider,
                               G4.g_2 component11Provider) {
        this.moshiProvider = component1Provider;
        this.mailStoreProvider = component2Provider;
        this.mailApiProvider = component3Provider;
        this.revisionsObtainerProvider = component4Provider;
        this.fileRegistryProvider = component5Provider;
        this.resultSourceProvider = component6Provider;
        this.retryStrategyProvider = component7ProviderFactory;
        this.termSourceProvider = component8Provider;
        this.attachmentTokensProvider = component9Provider;
        this.accountManagerProvider = component10Provider;
        this.sessionSourceProvider = component11Provider;
    }
}
