package app.inject;

import app.coroutine3.TutorialMessageMapper;
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;

import D5.L_2;
import D5.P0_2;

import g5.h_2;

import app.functions.l_2;

/**
 * Launches MessagesSetSeenCoroutine for the filter and option on h_2.s. The callback receives an
 * Integer.
 */
public final class MessageDeleteUseCase extends TypedFunction.Invoker2<ItemFilter, MessageFilterOption, Integer> {
    public final MessageDao repository;

    public MessageDeleteUseCase(MessageDao messageDao) {
        this.repository = messageDao;
    }

    @Override // app.usecase.TypedFunction.Invoker2
    public final P0_2 invoke(L_2 coroutineScope, Object obj, Object obj2, l_2 function1) {
        ItemFilter itemFilter = (ItemFilter) obj;
        MessageFilterOption messageFilterOption = (MessageFilterOption) obj2;
        // Both arguments are cast directly, so a wrong type fails before launch.
        MessagesSetSeenCoroutine messagesSetSeenCoroutine = new MessagesSetSeenCoroutine(this, itemFilter, messageFilterOption, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, h_2.s, function1, messagesSetSeenCoroutine);
    }
}
