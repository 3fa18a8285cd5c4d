/*
 * Takes two Long ids, unboxes them and hands a fresh coroutine object to launchSyncTask on each
 * call, over the injected MessageDao. Because the callback's kotlin.Result carries Unit, it learns
 * only of completion or failure.
 */
package app.inject;

import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

/**
 * Launches MessageSendContinuation with two ids on EmptyCoroutineContext.INSTANCE.
 */
public final class MessageLastOpenedIdUseCase extends TypedFunction.SuspendInvoker2<Long, Long> {
    public final MessageDao repository;

    public MessageLastOpenedIdUseCase(MessageDao messageDao) {
        this.repository = messageDao;
    }

    @Override // app.usecase.TypedFunction.SuspendInvoker2
    public final Job invoke(CoroutineScope coroutineScope, Long obj, Long obj2, kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> function1) {
        // Both ids are cast to Number and unboxed, so a null for either throws
        // NullPointerException before anything is launched.
        long longValue = ((Number) obj).longValue();
        long longValue2 = ((Number) obj2).longValue();
        // The coroutine gets the use case itself plus the two primitive ids, in the order they
        // were passed.
        MessageSendContinuation messageSendContinuation = new MessageSendContinuation(this, longValue, longValue2, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, EmptyCoroutineContext.INSTANCE, function1, messageSendContinuation);
    }
}
