/*
 * Unboxes two Long ids and, together with the update data, builds a MessageUpdateContinuation. It
 * launches that continuation through TutorialMessageMapper.launch on the computeDispatcher of the
 * injected DispatcherSet and returns the Job; the callback gets only a Unit result.
 */
package app.inject;

import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import kotlin.jvm.functions.Function1;
import app.mail.MessageUpdateData;
import app.mail.facade.MessageDao;
import app.usecase.TypedFunction;

public final class SchedulerKeyedJob extends TypedFunction.Invoker3Plain<Long, Long, MessageUpdateData> {
    public final DispatcherSet scheduler;
    public final MessageDao context;

    public SchedulerKeyedJob(DispatcherSet dispatcherSet, MessageDao context) {
        this.scheduler = dispatcherSet;
        this.context = context;
    }

    @Override
    public final Job invoke(
            CoroutineScope coroutineScope,
            Long rawAccountId,
            Long rawFolderId,
            MessageUpdateData rawUpdateData,
            kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> callback) {
        // A null id throws NullPointerException here, before launch.
        long accountId = ((Number) rawAccountId).longValue();
        long folderId = ((Number) rawFolderId).longValue();
        MessageUpdateData messageUpdateData = rawUpdateData;
        // The continuation is built inline after the ids are unboxed, so a null id stops the call
        // before the continuation is created.
        return TutorialMessageMapper.launch(
                coroutineScope,
                this.scheduler.computeDispatcher,
                callback,
                new MessageUpdateContinuation(this,
                        accountId,
                        folderId,
                        messageUpdateData,
                        null
                ));
    }
}
