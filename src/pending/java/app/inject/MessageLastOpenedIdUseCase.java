package app.inject;

import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;

import D5.L_2;
import D5.P0_2;

import g5.h_2;

import app.functions.l_2;

/**
 * Launches MessageSendContinuation with two ids on h_2.s.
 */
public final class MessageLastOpenedIdUseCase extends TypedFunction.SuspendInvoker2<Long, Long> {
    public final MessageDao repository;

    public MessageLastOpenedIdUseCase(MessageDao messageDao) {
        this.repository = messageDao;
    }

    @Override // app.usecase.TypedFunction.SuspendInvoker2
    public final P0_2 invoke(L_2 coroutineScope, Object obj, Object obj2, l_2 function1) {
        // Both ids accept any Number and are narrowed with longValue().
        long longValue = ((Number) obj).longValue();
        long longValue2 = ((Number) obj2).longValue();
        MessageSendContinuation messageSendContinuation = new MessageSendContinuation(this, longValue, longValue2, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, h_2.s, function1, messageSendContinuation);
    }
}
