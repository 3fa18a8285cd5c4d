/*
 * Starts removing a pinned message for two Long ids: invoke unboxes both, builds a
 * PinnedMessageRemovePerformContinuation from this object and the two values, and launches it
 * through TutorialMessageMapper.launchSyncTask, returning the Job that tracks it.
 */
package app.pinnedmessage;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.usecase.TypedFunction;

import app.data.pinnedmessage.PinnedMessageFacade;

import app.coroutine3.TutorialMessageMapper;

public final class PairFlowSecond extends TypedFunction.SuspendInvoker2<Long, Long> {
    public final PinnedMessageFacade repository;

    public PairFlowSecond(PinnedMessageFacade repositoryFactory) {
        this.repository = repositoryFactory;
    }

    @Override
    public final Job invoke(CoroutineScope coroutineScope, Long arg1, Long arg2, kotlin.jvm.functions.Function1 callback) {
        // Both ids must be non-null, since unboxing null throws NullPointerException before
        // anything is launched.
        long p1 = ((Number)arg1).longValue();
        long p2 = ((Number)arg2).longValue();
        PinnedMessageRemovePerformContinuation continuation = new PinnedMessageRemovePerformContinuation(this, p1, p2, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, continuation);
    }
}
