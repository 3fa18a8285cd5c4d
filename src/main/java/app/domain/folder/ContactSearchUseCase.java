/*
 * Launches a FolderCreateJob for one String argument through TutorialMessageMapper.launchSyncTask
 * and reports a Result of Unit to the callback. The use case itself holds only the MessageFacade,
 * which the job can reach through it.
 */
package app.domain.folder;

import kotlinx.coroutines.Job;

import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageFacade;
import app.usecase.TypedFunction;

public final class ContactSearchUseCase extends TypedFunction.Invoker1<String, kotlin.Unit> {
    public final MessageFacade contactsRepository;

    public ContactSearchUseCase(MessageFacade messageFacade) {
        this.contactsRepository = messageFacade;
    }

    @Override
    public final Job invoke(kotlinx.coroutines.CoroutineScope coroutineScope, java.lang.String argument, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends kotlin.Unit>,kotlin.Unit> callback) {
        String query = argument;
        // The job gets this use case and the query, but no coroutineScope.
        FolderCreateJob task = new FolderCreateJob(this, query, null);
        // Launches on kotlin.coroutines.EmptyCoroutineContext.INSTANCE rather than a DispatcherSet io dispatcher; a null query is passed
        // on unchanged.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, task);
    }
}
