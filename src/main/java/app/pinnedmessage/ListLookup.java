/*
 * Starts a pinned-messages get for one Long id: invoke unboxes the id, packs it with this object
 * into a PinnedMessagesGetPerformContinuation, and launches that through
 * TutorialMessageMapper.launchSyncTask in the given scope, returning the Job.
 */
package app.pinnedmessage;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.usecase.TypedFunction;

import app.data.pinnedmessage.PinnedMessageFacade;

import app.coroutine3.TutorialMessageMapper;

import java.util.List;

public final class ListLookup extends TypedFunction.Invoker1<Long, List<? extends Long>> {
    public final PinnedMessageFacade repository;

    public ListLookup(PinnedMessageFacade repositoryFactory) {
        this.repository = repositoryFactory;
    }

    @Override
    public final Job invoke(CoroutineScope coroutineScope, Long arg, kotlin.jvm.functions.Function1 listener) {
        // Casting through Number unboxes the id, and a null arg throws NullPointerException here.
        long value = ((Number)arg).longValue();
        PinnedMessagesGetPerformContinuation continuation = new PinnedMessagesGetPerformContinuation(this, value, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, listener, continuation);
    }
}
