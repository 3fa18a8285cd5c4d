package app.sync8;

import adjuster.AdjusterFactory;
import app.attachments2.AttachmentStore;
import app.cache.inline.MessageBodyFactory;
import app.factory3.MailApi;
import app.ids.TokenCodec;
import app.paging.PagedLoader;
import conflictresolution.ConflictResolver;
import mail.helper.TermSource;
import userrequests.RequestOptimizer;
import userrequest.result.Modifier2;

/**
 * Bundles the providers DataActorFactory2 reads on every createDataActor call.
 */
public final class DataActorDependencies {
    /**
     * Fields pair with types, not names. For example, metricsSource supplies the RequestOptimizer
     * and accountSource supplies the AdjusterFactory.
     */
    public final G4.g_2<AdjusterFactory> accountSource;
    public final G4.g_2<AttachmentStore> attachmentSource;
    public final G4.g_2<TermSource> contactSource;
    /**
     * Not a G4.g_2. DataActorFactory2 reads its s field and casts it to UserRequestStoreFactory.
     */
    public final G4.d_2 dependencyGroup;
    public final G4.g_2<Modifier2> fileSource;
    public final G4.g_2<PagedLoader> mailSource;
    public final G4.g_2<MessageBodyFactory> mailboxSource;
    public final G4.g_2<RequestOptimizer> metricsSource;
    public final G4.g_2<MailApi> networkSource;
    public final G4.g_2<ConflictResolver> syncSource;
    public final G4.g_2<TokenCodec> settingsSource;
    public final G4.g_2<C4.H_2> userRequestSource;

    /**
     * Parameters are positional. Keep source1 through source11 and storeFactoryHolder in this
     * order when adding a dependency.
     */
    public DataActorDependencies(G4.g_2<C4.H_2> source1, G4.g_2<MailApi> source2, G4.g_2<TermSource> source3, G4.g_2<MessageBodyFactory> source4, G4.g_2<TokenCodec> source5, G4.d_2 storeFactoryHolder, G4.g_2<RequestOptimizer> source6, G4.g_2<Modifier2> source7, G4.g_2<AdjusterFactory> source8, G4.g_2<ConflictResolver> source9, G4.g_2<AttachmentStore> source10, G4.g_2<PagedLoader> source11) {
        this.userRequestSource = source1;
        this.networkSource = source2;
        this.contactSource = source3;
        this.mailboxSource = source4;
        this.settingsSource = source5;
        this.dependencyGroup = storeFactoryHolder;
        this.metricsSource = source6;
        this.fileSource = source7;
        this.accountSource = source8;
        this.syncSource = source9;
        this.attachmentSource = source10;
        this.mailSource = source11;
    }
}
