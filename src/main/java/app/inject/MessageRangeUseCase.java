/*
 * Takes two Long ids and a MessageDraftDetails and builds a MessageDraftRestoreCoroutine per call
 * over the injected MessageDao. It has the same inputs as MessageRangeObserveUseCase but builds a
 * different coroutine and uses no DispatcherSet.
 */
package app.inject;

import app.coroutine3.TutorialMessageMapper;
import app.mail.MessageDraftDetails;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

/**
 * Launches MessageDraftRestoreCoroutine with two ids and the draft details on EmptyCoroutineContext.INSTANCE.
 */
public final class MessageRangeUseCase extends TypedFunction.Invoker3Plain<Long, Long, MessageDraftDetails> {
    public final MessageDao repository;

    public MessageRangeUseCase(MessageDao messageDao) {
        this.repository = messageDao;
    }

    @Override // app.usecase.TypedFunction.Invoker3Plain
    public final Job invoke(CoroutineScope coroutineScope, Long obj, Long obj2, MessageDraftDetails obj3, kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> function1) {
        // Both ids are cast to Number and unboxed, so a null for either fails with
        // NullPointerException inside invoke.
        long longValue = ((Number) obj).longValue();
        long longValue2 = ((Number) obj2).longValue();
        MessageDraftDetails messageDraftDetails = obj3;
        MessageDraftRestoreCoroutine messageDraftRestoreCoroutine = new MessageDraftRestoreCoroutine(this, longValue, longValue2, messageDraftDetails, null);
        // The callback's kotlin.Result carries Unit, so it can report only completion or failure.
        // The Job is returned for cancelling or joining.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, EmptyCoroutineContext.INSTANCE, function1, messageDraftRestoreCoroutine);
    }
}
