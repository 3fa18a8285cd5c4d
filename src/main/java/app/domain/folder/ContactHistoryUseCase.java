/*
 * Launches a FolderDeleteJob for two Long arguments through TutorialMessageMapper.launchSyncTask
 * and reports a Result of Unit to the callback.
 */
package app.domain.folder;

import kotlinx.coroutines.Job;

import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageFacade;
import app.usecase.TypedFunction;

public final class ContactHistoryUseCase extends TypedFunction.SuspendInvoker2<Long, Long> {
    public final MessageFacade contactsRepository;

    public ContactHistoryUseCase(MessageFacade messageFacade) {
        this.contactsRepository = messageFacade;
    }

    @Override
    public final Job invoke(kotlinx.coroutines.CoroutineScope coroutineScope, java.lang.Long first, java.lang.Long second, kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>,kotlin.Unit> callback) {
        long longValue = ((Number) first).longValue();
        // Only first is unboxed, so a null first throws NullPointerException; second stays a boxed
        // Long and can reach the job as null.
        Long secondValue = second;
        FolderDeleteJob task = new FolderDeleteJob(this, longValue, secondValue, null);
        // EmptyCoroutineContext adds nothing, so the job runs in the scope's own context.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, task);
    }
}
