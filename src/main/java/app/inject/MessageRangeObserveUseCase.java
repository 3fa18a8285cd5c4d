/*
 * Unboxes two Long ids and, with a MessageDraftDetails, builds a MessageDraftSaveCoroutine on each
 * call and hands it to launchSyncTask. The injected DispatcherSet chooses the context, and the
 * coroutine receives the whole use case, MessageDao field included. The callback's kotlin.Result
 * carries Unit, so it reports only completion or failure.
 */
package app.inject;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.MessageDraftDetails;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;

public final class MessageRangeObserveUseCase extends TypedFunction.Invoker3Plain<Long, Long, MessageDraftDetails> {
    public final DispatcherSet dispatcher;
    public final MessageDao repository;

    public MessageRangeObserveUseCase(DispatcherSet dispatcherSet, MessageDao messageDao) {
        this.dispatcher = dispatcherSet;
        this.repository = messageDao;
    }

    @Override // app.usecase.TypedFunction.Invoker3Plain
    public final Job invoke(CoroutineScope coroutineScope, Long obj, Long obj2, MessageDraftDetails obj3, kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> function1) {
        // Unboxing through Number means a null for either id throws NullPointerException before
        // anything is launched.
        long longValue = ((Number) obj).longValue();
        long longValue2 = ((Number) obj2).longValue();
        // The draft details are not checked here and may reach the coroutine as null.
        MessageDraftDetails messageDraftDetails = obj3;
        MessageDraftSaveCoroutine messageDraftSaveCoroutine = new MessageDraftSaveCoroutine(this, longValue, longValue2, messageDraftDetails, null);
        // Runs on dispatcher.computeDispatcher from the injected DispatcherSet, not on kotlin.coroutines.EmptyCoroutineContext.INSTANCE.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.dispatcher.computeDispatcher, function1, messageDraftSaveCoroutine);
    }
}
