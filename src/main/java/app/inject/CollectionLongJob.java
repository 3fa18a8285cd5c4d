/*
 * Takes two Long ids and a collection of attachment ids and wraps them in a
 * MessageAttachmentsRemoveContinuation. It launches that continuation on the IO dispatcher through
 * TutorialMessageMapper.launch and returns the Job, and the Integer outcome is delivered to the
 * callback.
 */
package app.inject;

import app.attachment4.AttachmentExtendedId;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;

import java.util.Collection;

public final class CollectionLongJob extends TypedFunction.Invoker3<Long, Long, Collection<? extends AttachmentExtendedId>, Integer> {
    public final MessageDao context;

    public CollectionLongJob(MessageDao context) {
        this.context = context;
    }

    @Override
    public final Job invoke(
            CoroutineScope coroutineScope,
            Long rawAccountId,
            Long rawFolderId,
            Collection<? extends AttachmentExtendedId> rawCollection,
            kotlin.jvm.functions.Function1<? super kotlin.Result<? extends Integer>, kotlin.Unit> callback) {
        // Both ids are unboxed to long, so a null id throws NullPointerException before launch.
        long accountId = ((Number) rawAccountId).longValue();
        long folderId = ((Number) rawFolderId).longValue();
        // The cast to the raw Collection only drops the generic element type; the same collection
        // object is passed on.
        Collection collection = (Collection) rawCollection;
        MessageAttachmentsRemoveContinuation job = new MessageAttachmentsRemoveContinuation(this,
                accountId,
                folderId,
                collection,
                null
        );
        return TutorialMessageMapper.launch(
                coroutineScope,
                Dispatchers.getIO(),
                callback,
                job);
    }
}
