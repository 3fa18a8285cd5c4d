/*
 * Builds, per call, a coroutine meant to produce an Updatable of Message2 for a message id and a
 * MessageIndex over the injected MessageDao. The caller's callback is typed to take that value
 * wrapped in a kotlin.Result.
 */
package app.inject;

import app.coroutine3.TutorialMessageMapper;
import app.mail.Message2;
import app.mail.MessageIndex;
import app.mail.facade.MessageDao;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

/**
 * Launches MessageGetCoroutine on EmptyCoroutineContext.INSTANCE. The scope, the id and the MessageIndex are all passed to
 * it.
 */
public final class MessageEntityObserveUseCase extends TypedFunction.Invoker2<Long, MessageIndex, Updatable<Message2>> {
    public final MessageDao repository;

    public MessageEntityObserveUseCase(MessageDao messageDao) {
        this.repository = messageDao;
    }

    @Override // app.usecase.TypedFunction.Invoker2
    public final Job invoke(CoroutineScope coroutineScope, Long obj, MessageIndex obj2, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends Updatable<Message2>>, kotlin.Unit> function1) {
        // The boxed id is cast to Number and unboxed here, so a null id throws
        // NullPointerException before launchSyncTask is reached.
        long longValue = ((Number) obj).longValue();
        MessageIndex messageIndex = obj2;
        // messageIndex is passed on without a check and may reach the coroutine as null; only the
        // id is unboxed.
        MessageGetCoroutine messageGetCoroutine = new MessageGetCoroutine(this, coroutineScope, longValue, messageIndex, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, EmptyCoroutineContext.INSTANCE, function1, messageGetCoroutine);
    }
}
