/*
 * Starts a remove-all of pinned messages for one Long id: invoke unboxes the id, wraps it with
 * this object in a PinnedMessageRemoveAllPerformContinuation, and launches it through
 * TutorialMessageMapper.launchSyncTask, returning the Job.
 */
package app.pinnedmessage;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.usecase.TypedFunction;

import app.data.pinnedmessage.PinnedMessageFacade;

import app.coroutine3.TutorialMessageMapper;

public final class LongLookup extends TypedFunction.SuspendInvoker1<Long> {
    public final PinnedMessageFacade repository;

    public LongLookup(PinnedMessageFacade repositoryFactory) {
        this.repository = repositoryFactory;
    }

    @Override
    public final Job invoke(CoroutineScope coroutineScope, Long arg, kotlin.jvm.functions.Function1 listener) {
        // Casting through Number unboxes the id, and a null arg throws NullPointerException.
        long value = ((Number)arg).longValue();
        PinnedMessageRemoveAllPerformContinuation continuation = new PinnedMessageRemoveAllPerformContinuation(this, value, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, listener, continuation);
    }
}
