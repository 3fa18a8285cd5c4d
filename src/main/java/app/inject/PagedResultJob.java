/*
 * Unboxes two Long ids and, together with the caller's scope, builds a MessageBodyGetContinuation.
 * It launches that continuation on the IO dispatcher through TutorialMessageMapper.launch and
 * returns the Job.
 */
package app.inject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import app.mail.BodyState;
import app.mail.facade.MessageDao;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

/**
 * The result is an Updatable of BodyState.
 */
public final class PagedResultJob extends TypedFunction.Invoker2<Long, Long, Updatable<BodyState>> {
    public final MessageDao context;

    public PagedResultJob(MessageDao context) {
        this.context = context;
    }

    @Override
    public final Job invoke(
            CoroutineScope coroutineScope,
            Long rawAccountId,
            Long rawFolderId,
            kotlin.jvm.functions.Function1<? super kotlin.Result<? extends Updatable<BodyState>>, kotlin.Unit> callback) {
        // A null id throws NullPointerException on unboxing, before any continuation exists.
        long accountId = ((Number) rawAccountId).longValue();
        long folderId = ((Number) rawFolderId).longValue();
        // The scope is handed both to the continuation and to launch.
        MessageBodyGetContinuation continuation = new MessageBodyGetContinuation(
                this,
                coroutineScope,
                accountId,
                folderId,
                null
        );
        return TutorialMessageMapper.launch(
                coroutineScope,
                Dispatchers.getIO(),
                callback,
                continuation);
    }
}
