/*
 * Builds, per call, a coroutine typed to yield an Updatable of Optional<EventBatch> for two Long
 * ids over the injected MessageDao. The callback is typed to take that value inside a
 * kotlin.Result.
 */
package app.inject;

import app.coroutine3.TutorialMessageMapper;
import app.mail.EventBatch;
import app.mail.facade.MessageDao;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Optional;

import kotlin.jvm.functions.Function1;

/**
 * Launches MessageDraftGetCoroutine with two ids on EmptyCoroutineContext.INSTANCE.
 */
public final class MessageOptionalObserveUseCase extends TypedFunction.Invoker2<Long, Long, Updatable<Optional<EventBatch>>> {
    public final MessageDao repository;

    public MessageOptionalObserveUseCase(MessageDao messageDao) {
        this.repository = messageDao;
    }

    @Override // app.usecase.TypedFunction.Invoker2
    public final Job invoke(CoroutineScope coroutineScope, Long obj, Long obj2, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends Updatable<Optional<EventBatch>>>, kotlin.Unit> function1) {
        // Both ids are unboxed through Number, so a null for either throws NullPointerException
        // before the launch.
        long longValue = ((Number) obj).longValue();
        long longValue2 = ((Number) obj2).longValue();
        // Here the scope comes after the two ids, whereas MessageEntityObserveUseCase passes it
        // before the id. Each coroutine constructor fixes its own order.
        MessageDraftGetCoroutine messageDraftGetCoroutine = new MessageDraftGetCoroutine(this, longValue, longValue2, coroutineScope, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, EmptyCoroutineContext.INSTANCE, function1, messageDraftGetCoroutine);
    }
}
