/*
 * Builds, per call, a coroutine typed to yield an Updatable of MessagePreviewListState from a
 * Long, a collection of Longs and an optional Long over the injected MessageDao. The callback
 * takes that value inside a kotlin.Result.
 */
package app.inject;

import app.coroutine3.TutorialMessageMapper;
import app.mail.MessagePreviewListState;
import app.mail.facade.MessageDao;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * Launches MessagePreviewListStateGetContinuation on EmptyCoroutineContext.INSTANCE, passing the scope along too.
 */
public final class MessageIdsLookupUseCase extends TypedFunction.Invoker3<Long, Collection<? extends Long>, Long, Updatable<MessagePreviewListState>> {
    public final MessageDao repository;

    public MessageIdsLookupUseCase(MessageDao messageDao) {
        this.repository = messageDao;
    }

    @Override // app.usecase.TypedFunction.Invoker3
    public final Job invoke(CoroutineScope coroutineScope, Long obj, Collection<? extends Long> obj2, Long obj3, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends Updatable<MessagePreviewListState>>, kotlin.Unit> function1) {
        // Only the first Long is unboxed, so it alone must be non-null. The third stays boxed and
        // may be passed on as null.
        long longValue = ((Number) obj).longValue();
        // The raw cast to Collection<Long> checks nothing at run time. It only narrows the
        // wildcard type for the constructor.
        Collection<Long> collection = (Collection) obj2;
        Long l = obj3;
        MessagePreviewListStateGetContinuation messagePreviewListStateGetContinuation = new MessagePreviewListStateGetContinuation(this, longValue, collection, l, coroutineScope, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, EmptyCoroutineContext.INSTANCE, function1, messagePreviewListStateGetContinuation);
    }
}
