package app.inject;

import app.async.CancelableResult;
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
 * Launches MessagesRemoveCoroutine for the filter and option on h_2.s. The callback receives a
 * CancelableResult<Integer>.
 */
public final class MessageListUseCase extends TypedFunction.Invoker2<ItemFilter, MessageFilterOption, CancelableResult<Integer>> {
    public final MessageDao repository;

    public MessageListUseCase(MessageDao messageDao) {
        this.repository = messageDao;
    }

    @Override // app.usecase.TypedFunction.Invoker2
    public final P0_2 invoke(L_2 coroutineScope, Object obj, Object obj2, l_2 function1) {
        ItemFilter itemFilter = (ItemFilter) obj;
        MessageFilterOption messageFilterOption = (MessageFilterOption) obj2;
        // Both arguments are cast directly, so a wrong type fails before launch.
        MessagesRemoveCoroutine messagesRemoveCoroutine = new MessagesRemoveCoroutine(this, itemFilter, messageFilterOption, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, h_2.s, function1, messagesRemoveCoroutine);
    }
}
