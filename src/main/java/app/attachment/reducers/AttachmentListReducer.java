/*
 * Serves the list of attachments for the given keys. The constructor builds one
 * AttachmentListLoader from them, and createUpdatable returns that same loader to the
 * MailReadUpdatableNoOp base as its value retriever.
 */
package app.attachment.reducers;

import kotlinx.coroutines.Job;

import app.loader.AttachmentListLoader;

import java.util.Collection;
import java.util.List;

import mail.read.MailReadUpdatableNoOp;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

import app.attachment4.AttachmentIdentifier;

import app.flow.cache.ValueRetriever;

public final class AttachmentListReducer extends MailReadUpdatableNoOp<List<? extends Attachment>> {
    public final AttachmentListLoader source;

    public AttachmentListReducer(Collection<AttachmentIdentifier> keys, Job context) {
        super(context);

        source = new AttachmentListLoader(keys);
    }

    @Override
    public final ValueRetriever<List<Attachment>> createUpdatable() {
        // The cast through the raw ValueRetriever type returns the loader under the declared list
        // type. Java erases generics, so the element type is not checked at runtime.
        return (ValueRetriever<List<Attachment>>) (ValueRetriever) source;
    }
}
