/*
 * Serves the attachment file data for a fixed set of attachment identifiers. The constructor
 * builds one IdResolver from them, and createUpdatable hands that same resolver to the
 * MailReadUpdatableNoOp base as its value retriever.
 */
package app.attachment.reducers;

import kotlinx.coroutines.Job;

import app.loader.IdResolver;

import java.util.Collection;

import app.attachment4.AttachmentIdentifier;

import app.flow.cache.ValueRetriever;

import app.attachment4.AttachmentFileData;

import mail.read.MailReadUpdatableNoOp;

public final class AttachmentCollectionReducer extends MailReadUpdatableNoOp<Collection<? extends AttachmentFileData>> {
    public final IdResolver source;

    public AttachmentCollectionReducer(Collection<AttachmentIdentifier> identifiers, Job context) {
        super(context);

        source = new IdResolver(identifiers);
    }

    @Override
    public final ValueRetriever<Collection<AttachmentFileData>> createUpdatable() {
        // The cast through the raw ValueRetriever type returns the resolver under the declared
        // collection type. Java erases generics, so the element type is not checked at runtime.
        return (ValueRetriever<Collection<AttachmentFileData>>) (ValueRetriever) source;
    }
}
