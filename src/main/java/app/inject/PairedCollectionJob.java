/*
 * Bundles two Long ids, a collection of attachment ids, one attachment id and an HtmlBody into a
 * MessageAttachmentInlineMakeRegularContinuation. It launches that continuation on the IO
 * dispatcher through TutorialMessageMapper.launch and returns the Job; the callback carries only a
 * Unit result.
 */
package app.inject;

import app.attachment4.AttachmentExtendedId;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import app.html.HtmlBody;
import app.mail.facade.MessageDao;
import kotlinx.coroutines.CoroutineScope;
import app.usecase.TypedFunction;

import java.util.Collection;

/**
 * Same argument shape as CollectionWithKeysJob; the two differ only in the continuation they
 * build, which here is the make-regular one for an inline attachment. It runs in a CoroutineScope
 * rather than a plain CoroutineScope.
 */
public final class PairedCollectionJob extends TypedFunction.Invoker5Plain<Long, Long, Collection<? extends AttachmentExtendedId>, AttachmentExtendedId, HtmlBody> {
    public final MessageDao context;

    public PairedCollectionJob(MessageDao context) {
        this.context = context;
    }

    @Override
    public final Job invoke(
            CoroutineScope mailboxScope,
            Long rawAccountId,
            Long rawFolderId,
            Collection<? extends AttachmentExtendedId> rawCollection,
            AttachmentExtendedId rawAttachment,
            HtmlBody rawHtmlBody,
            kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> callback) {
        // Both ids are unboxed first, so a null id throws NullPointerException and nothing is
        // launched.
        long accountId = ((Number) rawAccountId).longValue();
        long folderId = ((Number) rawFolderId).longValue();
        // The raw Collection cast keeps the same object and only drops its element type.
        Collection collection = (Collection) rawCollection;
        AttachmentExtendedId attachmentExtendedId = rawAttachment;
        // The chosen attachment and the body are passed as given, with no check here that the
        // attachment is in the collection.
        HtmlBody htmlBody = rawHtmlBody;
        MessageAttachmentInlineMakeRegularContinuation continuation = new MessageAttachmentInlineMakeRegularContinuation(this,
                accountId,
                folderId,
                collection,
                attachmentExtendedId,
                htmlBody,
                null
        );
        return TutorialMessageMapper.launch(
                mailboxScope,
                Dispatchers.getIO(),
                callback,
                continuation);
    }
}
