/*
 * Starts adding a pinned message for two Long ids: invoke unboxes both, builds a
 * PinnedMessageAddPerformContinuation from this object and the two values, and launches it through
 * TutorialMessageMapper.launchSyncTask, returning the Job.
 */
package app.pinnedmessage;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.usecase.TypedFunction;

import app.data.pinnedmessage.PinnedMessageFacade;

import app.coroutine3.TutorialMessageMapper;

public final class PairFlowMapper extends TypedFunction.SuspendInvoker2<Long, Long> {
    public final PinnedMessageFacade repository;

    public PairFlowMapper(PinnedMessageFacade repositoryFactory) {
        this.repository = repositoryFactory;
    }

    @Override
    public final Job invoke(CoroutineScope coroutineScope, Long arg0, Long arg1, kotlin.jvm.functions.Function1 listener) {
        long p0 = ((Number)arg0).longValue();
        long p1 = ((Number)arg1).longValue();
        // Argument order is kept, so arg0 and arg1 reach the continuation as its first and second
        // values.
        PinnedMessageAddPerformContinuation continuation = new PinnedMessageAddPerformContinuation(this, p0, p1, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, listener, continuation);
    }
}
