/*
 * A use-case object that holds a MessageDao. Its single invoke returns the launched Job, and
 * through a Unit result the caller learns only success or failure.
 */
package app.inject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import app.mail.MessageAttachmentsAddData;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;

/**
 * Launches the attachments-add continuation on Dispatchers.getIO() with the two ids and the add data.
 */
public final class SingleEntityJob extends TypedFunction.Invoker3Plain<Long, Long, MessageAttachmentsAddData> {
    public final MessageDao context;

    public SingleEntityJob(MessageDao context) {
        this.context = context;
    }

    @Override
    public final Job invoke(
            CoroutineScope coroutineScope,
            Long rawAccountId,
            Long rawFolderId,
            MessageAttachmentsAddData rawAddData,
            kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> callback) {
        // Unboxing the ids throws NullPointerException for a null id, so nothing is launched in
        // that case.
        long accountId = ((Number) rawAccountId).longValue();
        long folderId = ((Number) rawFolderId).longValue();
        MessageAttachmentsAddData messageAttachmentsAddData = rawAddData;
        // The add data is passed on without a null check, and the continuation gets this instance,
        // whose public context field holds the DAO.
        MessageAttachmentsAddContinuation continuation = new MessageAttachmentsAddContinuation(this,
                accountId,
                folderId,
                messageAttachmentsAddData,
                null
        );
        return TutorialMessageMapper.launch(
                coroutineScope,
                Dispatchers.getIO(),
                callback,
                continuation);
    }
}
