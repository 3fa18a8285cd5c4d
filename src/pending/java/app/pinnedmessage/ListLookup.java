package app.pinnedmessage;

import D5.L_2;
import D5.P0_2;

import app.usecase.TypedFunction;

import app.data.pinnedmessage.PinnedMessageFacade2;

import app.coroutine3.TutorialMessageMapper;

import java.util.List;

/**
 * Unboxes one Number argument and launches the task that gets the pinned messages.
 */
public final class ListLookup extends TypedFunction.Invoker1<Long, List<? extends Long>> {
    public final PinnedMessageFacade2 repository;

    public ListLookup(PinnedMessageFacade2 repositoryFactory) {
        this.repository = repositoryFactory;
    }

    @Override
    public final P0_2 invoke(L_2 coroutineScope, Object arg, r5.l_2 listener) {
        // A null argument throws NullPointerException and a non-Number throws ClassCastException.
        long value = ((Number)arg).longValue();
        PinnedMessagesGetPerformContinuation continuation = new PinnedMessagesGetPerformContinuation(this, value, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, g5.h_2.s, listener, continuation);
    }
}
