/*
 * Launches a FolderNameGetJob for a Long id through TutorialMessageMapper.launchSyncTask. The
 * callback receives a Result wrapping an Updatable<String>.
 */
package app.domain.folder;

import kotlinx.coroutines.Job;

import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageFacade;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

public final class ContactNameUseCase extends TypedFunction.Invoker1<Long, Updatable<String>> {
    public final MessageFacade contactsRepository;

    public ContactNameUseCase(MessageFacade messageFacade) {
        this.contactsRepository = messageFacade;
    }

    @Override
    public final Job invoke(kotlinx.coroutines.CoroutineScope coroutineScope, java.lang.Long argument, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends app.updatable.Updatable<java.lang.String>>,kotlin.Unit> callback) {
        // A null argument throws NullPointerException before the job is built.
        long longValue = ((Number) argument).longValue();
        // This job is also given the caller's coroutineScope; EmptyCoroutineContext adds nothing
        // to that scope's context.
        FolderNameGetJob task = new FolderNameGetJob(this, coroutineScope, longValue, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, task);
    }
}
