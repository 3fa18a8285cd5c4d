package app.inject;

import app.async.CancelableResult;
import app.coroutine3.ResultForwarderF;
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
 * Runs MessagesMoveCoroutine for the filter, option, long and flag on h_2.s, and reports through
 * the given callback.
 */
public final class SetMessageFlagUseCase extends TypedFunction.Invoker4<ItemFilter, MessageFilterOption, Long, Boolean, CancelableResult<Integer>> {
    public final MessageDao repository;

    public SetMessageFlagUseCase(MessageDao messageDao) {
        this.repository = messageDao;
    }

    @Override // app.usecase.TypedFunction.Invoker4
    public final P0_2 invoke(L_2 coroutineScope, Object obj, Object obj2, Object obj3, Object obj4, ResultForwarderF resultForwarderF) {
        // The third argument may be any Number and is narrowed with longValue(). The fourth must
        // be a Boolean, which is unboxed for invokeTyped.
        return invokeTyped(coroutineScope, (ItemFilter) obj, (MessageFilterOption) obj2, ((Number) obj3).longValue(), (Boolean) obj4, resultForwarderF);
    }

    public final P0_2 invokeTyped(L_2 coroutineScope, ItemFilter itemFilter, MessageFilterOption messageFilterOption, long longValue, boolean booleanValue, l_2 function1) {
        MessagesMoveCoroutine messagesMoveCoroutine = new MessagesMoveCoroutine(this, itemFilter, messageFilterOption, longValue, booleanValue, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, h_2.s, function1, messagesMoveCoroutine);
    }
}
