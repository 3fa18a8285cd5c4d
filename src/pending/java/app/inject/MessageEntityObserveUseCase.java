package app.inject;

import app.coroutine3.TutorialMessageMapper;
import app.mail.Message2;
import app.mail.MessageIndex;
import app.mail.facade.MessageDao;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

import D5.L_2;
import D5.P0_2;

import g5.h_2;

import app.functions.l_2;

/**
 * Launches MessageGetCoroutine on h_2.s. The scope, the id and the MessageIndex are all passed to
 * it.
 */
public final class MessageEntityObserveUseCase extends TypedFunction.Invoker2<Long, MessageIndex, Updatable<Message2>> {
    public final MessageDao repository;

    public MessageEntityObserveUseCase(MessageDao messageDao) {
        this.repository = messageDao;
    }

    @Override // app.usecase.TypedFunction.Invoker2
    public final P0_2 invoke(L_2 coroutineScope, Object obj, Object obj2, l_2 function1) {
        // The id accepts any Number and is narrowed with longValue().
        long longValue = ((Number) obj).longValue();
        MessageIndex messageIndex = (MessageIndex) obj2;
        MessageGetCoroutine messageGetCoroutine = new MessageGetCoroutine(this, coroutineScope, longValue, messageIndex, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, h_2.s, function1, messageGetCoroutine);
    }
}
