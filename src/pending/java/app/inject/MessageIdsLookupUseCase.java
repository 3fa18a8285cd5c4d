package app.inject;

import app.coroutine3.TutorialMessageMapper;
import app.mail.MessagePreviewListState;
import app.mail.facade.MessageDao;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

import D5.L_2;
import D5.P0_2;

import g5.h_2;

import java.util.Collection;

import app.functions.l_2;

/**
 * Launches MessagePreviewListStateGetContinuation on h_2.s, passing the scope along too.
 */
public final class MessageIdsLookupUseCase extends TypedFunction.Invoker3<Long, Collection<? extends Long>, Long, Updatable<MessagePreviewListState>> {
    public final MessageDao repository;

    public MessageIdsLookupUseCase(MessageDao messageDao) {
        this.repository = messageDao;
    }

    @Override // app.usecase.TypedFunction.Invoker3
    public final P0_2 invoke(L_2 coroutineScope, Object obj, Object obj2, Object obj3, l_2 function1) {
        long longValue = ((Number) obj).longValue();
        // The element type is not checked by this cast, and the third argument may be null.
        Collection<Long> collection = (Collection) obj2;
        Long l = (Long) obj3;
        MessagePreviewListStateGetContinuation messagePreviewListStateGetContinuation = new MessagePreviewListStateGetContinuation(this, longValue, collection, l, coroutineScope, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, h_2.s, function1, messagePreviewListStateGetContinuation);
    }
}
