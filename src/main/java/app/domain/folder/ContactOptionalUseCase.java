/*
 * Launches a FolderIdGetJob for a Long id through TutorialMessageMapper.launchSyncTask. The
 * callback receives a Result wrapping an Updatable<OptionalLong>.
 */
package app.domain.folder;

import kotlinx.coroutines.Job;

import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageFacade;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

import java.util.OptionalLong;

public final class ContactOptionalUseCase extends TypedFunction.Invoker1<Long, Updatable<OptionalLong>> {
    public final MessageFacade contactsRepository;

    public ContactOptionalUseCase(MessageFacade messageFacade) {
        this.contactsRepository = messageFacade;
    }

    @Override
    public final Job invoke(kotlinx.coroutines.CoroutineScope coroutineScope, java.lang.Long argument, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends app.updatable.Updatable<java.util.OptionalLong>>,kotlin.Unit> callback) {
        // A null argument throws NullPointerException here, before anything is launched.
        long longValue = ((Number) argument).longValue();
        // The job is also given the caller's coroutineScope; EmptyCoroutineContext adds nothing to
        // that scope's context.
        FolderIdGetJob task = new FolderIdGetJob(this, coroutineScope, longValue, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, task);
    }
}
