/*
 * Checks a collection of strings through the BatchProcessor, with the outcome typed as a map from
 * string to Boolean. invoke wraps the checker and the input in an EmailsCheckBlackListRun and
 * starts it in the caller's scope through launchSyncTask, which is also given func.
 */
package app.attachment.safety;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import batch.BatchProcessor;
import app.coroutine3.TutorialMessageMapper;
import app.usecase.TypedFunction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class AttachmentsSafetyUseCase extends TypedFunction.Invoker1<Iterable<? extends String>, Map<String, ? extends Boolean>> {
    public final BatchProcessor checker;

    public AttachmentsSafetyUseCase(BatchProcessor procr) {
        this.checker = procr;
    }

    @Override
    public final Job invoke(CoroutineScope scope, Iterable arg, Function1 func) {
        Iterable iter = arg;
        EmailsCheckBlackListRun ecr1 = new EmailsCheckBlackListRun(this, iter, null);
        // EmptyCoroutineContext adds nothing, so the task runs in the given scope's own context.
        return TutorialMessageMapper.launchSyncTask(scope, EmptyCoroutineContext.INSTANCE, func, ecr1);
    }
}
