/*
 * A use-case object that holds a MessageDao. Its invoke returns the Job from
 * TutorialMessageMapper.launch and reports only a Unit result to the callback.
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

/**
 * Takes a single attachment id and launches its remove continuation on Dispatchers.getIO().
 */
public final class SingleItemJob extends TypedFunction.Invoker3Plain<Long, Long, AttachmentExtendedId> {
    public final MessageDao context;

    public SingleItemJob(MessageDao context) {
        this.context = context;
    }

    @Override
    public final Job invoke(
            CoroutineScope coroutineScope,
            Long rawAccountId,
            Long rawFolderId,
            AttachmentExtendedId rawAttachment,
            kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> callback) {
        // Both ids are unboxed here, so a null one throws NullPointerException before the
        // continuation is built.
        long accountId = ((Number) rawAccountId).longValue();
        long folderId = ((Number) rawFolderId).longValue();
        AttachmentExtendedId attachmentExtendedId = rawAttachment;
        // Unlike the collection-based remove job, this continuation takes one attachment id, and
        // the callback's result is Unit rather than an Integer.
        MessageAttachmentRemoveContinuation continuation = new MessageAttachmentRemoveContinuation(this,
                accountId,
                folderId,
                attachmentExtendedId,
                null
        );
        return TutorialMessageMapper.launch(
                coroutineScope,
                Dispatchers.getIO(),
                callback,
                continuation);
    }
}
