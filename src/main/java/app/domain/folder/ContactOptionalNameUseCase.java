/*
 * Launches a FolderNameRetrieveJob for a Long id through TutorialMessageMapper.launchSyncTask. The
 * callback receives a Result wrapping an Optional<String>, and unlike the Updatable variants the
 * job is not given the scope.
 */
package app.domain.folder;

import kotlinx.coroutines.Job;

import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageFacade;
import app.usecase.TypedFunction;

import java.util.Optional;

public final class ContactOptionalNameUseCase extends TypedFunction.Invoker1<Long, Optional<String>> {
    public final MessageFacade contactsRepository;

    public ContactOptionalNameUseCase(MessageFacade messageFacade) {
        this.contactsRepository = messageFacade;
    }

    @Override
    public final Job invoke(kotlinx.coroutines.CoroutineScope coroutineScope, java.lang.Long argument, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends java.util.Optional<java.lang.String>>,kotlin.Unit> callback) {
        // argument must be a non-null Number, narrowed to long; the task launches on kotlin.coroutines.EmptyCoroutineContext.INSTANCE.
        long longValue = ((Number) argument).longValue();
        // The job receives this use case, which carries contactsRepository, together with the
        // unboxed id.
        FolderNameRetrieveJob task = new FolderNameRetrieveJob(this, longValue, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, task);
    }
}
