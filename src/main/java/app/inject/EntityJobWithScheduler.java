/*
 * Turns two Long ids into a MessageDraftDetailsGetPerform and launches it through
 * TutorialMessageMapper.launch. It uses the computeDispatcher of the injected DispatcherSet
 * instead of the IO dispatcher, returns the Job, and sends the MessageDraftDetails result to the
 * callback.
 */
package app.inject;

import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import kotlin.jvm.functions.Function1;
import app.mail.MessageDraftDetails;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;

public final class EntityJobWithScheduler
        extends TypedFunction.Invoker2<Long, Long, MessageDraftDetails> {
    public final DispatcherSet scheduler;
    public final MessageDao context;

    public EntityJobWithScheduler(DispatcherSet dispatcherSet, MessageDao context) {
        this.scheduler = dispatcherSet;
        this.context = context;
    }

    @Override
    public final Job invoke(
            CoroutineScope coroutineScope,
            Long rawAccountId,
            Long rawFolderId,
            kotlin.jvm.functions.Function1<? super kotlin.Result<? extends MessageDraftDetails>, kotlin.Unit> callback) {
        // Unboxing makes a null id throw NullPointerException before any work is launched.
        long accountId = ((Number) rawAccountId).longValue();
        long folderId = ((Number) rawFolderId).longValue();
        // The dispatcher is read from the scheduler field on each call, and the perform object is
        // built inline as the last argument.
        return TutorialMessageMapper.launch(
                coroutineScope,
                this.scheduler.computeDispatcher,
                callback,
                new MessageDraftDetailsGetPerform(
                        this,
                        accountId,
                        folderId,
                        null
                )
        );
    }
}
