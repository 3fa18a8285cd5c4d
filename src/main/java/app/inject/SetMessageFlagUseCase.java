/*
 * Takes an ItemFilter, a MessageFilterOption, a Long and a Boolean and hands a fresh coroutine
 * object to launchSyncTask on each call, over the injected MessageDao. The boxed override unboxes
 * its arguments and defers to invokeTyped, which does the launch, and performAsync is a second
 * entry point into that method. All three paths therefore build the coroutine the same way.
 */
package app.inject;

import app.async.CancelableResult;
import app.coroutine3.ResultForwarderF;
import app.coroutine3.TutorialMessageMapper;
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

/**
 * Runs MessagesMoveCoroutine for the filter, option, long and flag on EmptyCoroutineContext.INSTANCE, and reports through
 * the given callback.
 */
public final class SetMessageFlagUseCase extends TypedFunction.Invoker4<ItemFilter, MessageFilterOption, Long, Boolean, CancelableResult<Integer>> {
    public final MessageDao repository;

    public SetMessageFlagUseCase(MessageDao messageDao) {
        this.repository = messageDao;
    }

    @Override // app.usecase.TypedFunction.Invoker4
    public final Job invoke(CoroutineScope coroutineScope, ItemFilter obj, MessageFilterOption obj2, Long obj3, Boolean obj4, ResultForwarderF resultForwarderF) {
        // The Long is unboxed through Number and the Boolean is auto-unboxed for the boolean
        // parameter, so a null for either throws NullPointerException. The ResultForwarderF is
        // passed on as the Function1 callback.
        return invokeTyped(coroutineScope, obj, obj2, ((Number) obj3).longValue(), obj4, resultForwarderF);
    }

    public final Job invokeTyped(CoroutineScope coroutineScope, ItemFilter itemFilter, MessageFilterOption messageFilterOption, long longValue, boolean booleanValue, Function1<? super kotlin.Result<CancelableResult<Integer>>, kotlin.Unit> function1) {
        // A new coroutine object is built per call and given the use case itself, with the
        // primitives as passed.
        MessagesMoveCoroutine messagesMoveCoroutine = new MessagesMoveCoroutine(this, itemFilter, messageFilterOption, longValue, booleanValue, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, EmptyCoroutineContext.INSTANCE, function1, messagesMoveCoroutine);
    }

    // invokeTyped under the name the move screen calls.
    public final Job performAsync(CoroutineScope coroutineScope, ItemFilter itemFilter, MessageFilterOption messageFilterOption, long folderId, boolean flag, Function1 callback) {
        return invokeTyped(coroutineScope, itemFilter, messageFilterOption, folderId, flag, callback);
    }
}
