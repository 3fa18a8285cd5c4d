package app.inject;

import app.coroutine3.TutorialMessageMapper;
import app.mail.EventBatch;
import app.mail.facade.MessageDao;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

import D5.L_2;
import D5.P0_2;

import g5.h_2;

import j$.util.Optional;

import app.functions.l_2;

/**
 * Launches MessageDraftGetCoroutine with two ids on h_2.s.
 */
public final class MessageOptionalObserveUseCase extends TypedFunction.Invoker2<Long, Long, Updatable<Optional<EventBatch>>> {
    public final MessageDao repository;

    public MessageOptionalObserveUseCase(MessageDao messageDao) {
        this.repository = messageDao;
    }

    @Override // app.usecase.TypedFunction.Invoker2
    public final P0_2 invoke(L_2 coroutineScope, Object obj, Object obj2, l_2 function1) {
        long longValue = ((Number) obj).longValue();
        long longValue2 = ((Number) obj2).longValue();
        // The scope is also handed to the coroutine itself, besides being used to launch it.
        MessageDraftGetCoroutine messageDraftGetCoroutine = new MessageDraftGetCoroutine(this, longValue, longValue2, coroutineScope, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, h_2.s, function1, messageDraftGetCoroutine);
    }
}
