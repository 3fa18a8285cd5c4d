package app.inject;

import app.coroutine3.TutorialMessageMapper;
import app.mail.MessageDraftDetails;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;

import D5.L_2;
import D5.P0_2;

import g5.h_2;

import app.functions.l_2;

/**
 * Launches MessageDraftRestoreCoroutine with two ids and the draft details on h_2.s.
 */
public final class MessageRangeUseCase extends TypedFunction.Invoker3Plain<Long, Long, MessageDraftDetails> {
    public final MessageDao repository;

    public MessageRangeUseCase(MessageDao messageDao) {
        this.repository = messageDao;
    }

    @Override // app.usecase.TypedFunction.Invoker3Plain
    public final P0_2 invoke(L_2 coroutineScope, Object obj, Object obj2, Object obj3, l_2 function1) {
        // Both ids accept any Number and are narrowed with longValue().
        long longValue = ((Number) obj).longValue();
        long longValue2 = ((Number) obj2).longValue();
        MessageDraftDetails messageDraftDetails = (MessageDraftDetails) obj3;
        MessageDraftRestoreCoroutine messageDraftRestoreCoroutine = new MessageDraftRestoreCoroutine(this, longValue, longValue2, messageDraftDetails, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, h_2.s, function1, messageDraftRestoreCoroutine);
    }
}
