/*
 * Bundles two Long ids, a collection of attachment ids, one chosen attachment id and an HtmlBody
 * into a MessageAttachmentInlineRemoveContinuation, then launches it through
 * TutorialMessageMapper.launch in the given scope and returns that Job. The callback carries only
 * a Unit result, so success or failure is all the caller learns.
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

public final class CollectionWithKeysJob extends TypedFunction.Invoker5Plain<Long, Long, Collection<? extends AttachmentExtendedId>, AttachmentExtendedId, HtmlBody> {
    public final MessageDao context;

    public CollectionWithKeysJob(MessageDao context) {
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
        // The ids are unboxed here; a null for either throws NullPointerException and nothing is
        // launched.
        long accountId = ((Number) rawAccountId).longValue();
        long folderId = ((Number) rawFolderId).longValue();
        Collection collection = (Collection) rawCollection;
        // The single attachment and the body are not checked against the collection; they go to
        // the continuation as given.
        AttachmentExtendedId attachmentExtendedId = rawAttachment;
        HtmlBody htmlBody = rawHtmlBody;
        MessageAttachmentInlineRemoveContinuation continuation = new MessageAttachmentInlineRemoveContinuation(this,
                accountId,
                folderId,
                collection,
                attachmentExtendedId,
                htmlBody,
                null
        );
        // Work runs on Dispatchers.getIO() and the result goes to callback.
        return TutorialMessageMapper.launch(
                mailboxScope,
                Dispatchers.getIO(),
                callback,
                continuation);
    }
}
