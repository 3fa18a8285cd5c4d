/*
 * Unboxes two Long ids and builds a coroutine object per call, giving it the use case itself.
 * ModuleProviderFactory builds this class in variant 0, taking the DispatcherSet from its second
 * provider and the MessageDao from its first.
 */
package app.inject;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;

/**
 * Launches MessageLastOpenedIdSetContinuation with two ids on dispatcher.computeDispatcher, not on
 * kotlin.coroutines.EmptyCoroutineContext.INSTANCE.
 */
public final class MessageSyncUseCase extends TypedFunction.SuspendInvoker2<Long, Long> {
    public final DispatcherSet dispatcher;
    public final MessageDao repository;

    public MessageSyncUseCase(DispatcherSet dispatcherSet, MessageDao messageDao) {
        this.dispatcher = dispatcherSet;
        this.repository = messageDao;
    }

    @Override // app.usecase.TypedFunction.SuspendInvoker2
    public final Job invoke(CoroutineScope coroutineScope, Long obj, Long obj2, kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> function1) {
        // A null for either id throws NullPointerException here, since both are cast to Number and
        // unboxed.
        long longValue = ((Number) obj).longValue();
        long longValue2 = ((Number) obj2).longValue();
        MessageLastOpenedIdSetContinuation messageLastOpenedIdSetContinuation = new MessageLastOpenedIdSetContinuation(this, longValue, longValue2, null);
        // The callback's kotlin.Result carries Unit, so it reports only completion or failure. The
        // returned Job lets the caller cancel or join.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.dispatcher.computeDispatcher, function1, messageLastOpenedIdSetContinuation);
    }
}
