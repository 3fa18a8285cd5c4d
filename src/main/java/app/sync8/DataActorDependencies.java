/*
 * Holds the injection sources DataActorFactory2 draws on for each new DataActor: eleven
 * javax.inject.Provider fields and one dagger InstanceFactory, all final and set once in the
 * constructor. This class never calls get(); values are produced only when a user of the bundle
 * asks for them.
 */
package app.sync8;

import adjuster.AdjusterFactory;
import app.attachments2.AttachmentCategorizer;
import app.cache.inline.MessageBodyFactory;
import app.factory3.MailApi;
import app.ids.TokenCodec;
import app.paging.PagedLoader;
import conflictresolution.ConflictResolver;
import mail.helper.TermSource;
import userrequests.RequestOptimizer;
import userrequest.result.Modifier2;

public final class DataActorDependencies {
    public final javax.inject.Provider<AdjusterFactory> accountSource;
    public final javax.inject.Provider<AttachmentCategorizer> attachmentSource;
    /**
     * Named contactSource but holds a TermSource provider; several field names here do not
     * describe their types, so go by the type.
     */
    public final javax.inject.Provider<TermSource> contactSource;
    /**
     * Typed as dagger.internal.InstanceFactory, not javax.inject.Provider. DataActorFactory2 reads its instance and casts it to UserRequestStoreFactory.
     */
    public final dagger.internal.InstanceFactory dependencyGroup;
    public final javax.inject.Provider<Modifier2> fileSource;
    public final javax.inject.Provider<PagedLoader> mailSource;
    public final javax.inject.Provider<MessageBodyFactory> mailboxSource;
    public final javax.inject.Provider<RequestOptimizer> metricsSource;
    public final javax.inject.Provider<MailApi> networkSource;
    public final javax.inject.Provider<ConflictResolver> syncSource;
    public final javax.inject.Provider<TokenCodec> settingsSource;
    public final javax.inject.Provider<com.squareup.moshi.Moshi> userRequestSource;

    /**
     * Parameters are positional and out of step with field order and names: source1 is the Moshi
     * for userRequestSource, source2 the MailApi for networkSource, source3 the TermSource for
     * contactSource, source5 the TokenCodec for settingsSource, and storeFactoryHolder sits
     * between source5 and source6. Keep any call site in exactly this order.
     */
    public DataActorDependencies(javax.inject.Provider<com.squareup.moshi.Moshi> source1, javax.inject.Provider<MailApi> source2, javax.inject.Provider<TermSource> source3, javax.inject.Provider<MessageBodyFactory> source4, javax.inject.Provider<TokenCodec> source5, dagger.internal.InstanceFactory storeFactoryHolder, javax.inject.Provider<RequestOptimizer> source6, javax.inject.Provider<Modifier2> source7, javax.inject.Provider<AdjusterFactory> source8, javax.inject.Provider<ConflictResolver> source9, javax.inject.Provider<AttachmentCategorizer> source10, javax.inject.Provider<PagedLoader> source11) {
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
