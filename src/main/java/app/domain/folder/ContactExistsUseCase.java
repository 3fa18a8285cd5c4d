/*
 * Answers a Boolean for one Long argument by launching a ContactExistsTask on the DispatcherSet's
 * ioDispatcher through TutorialMessageMapper.launchSyncTask. The callback receives a Result
 * wrapping that Boolean.
 */
package app.domain.folder;

import kotlinx.coroutines.Job;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageFacade;
import app.usecase.TypedFunction;

public final class ContactExistsUseCase extends TypedFunction.Invoker1<Long, Boolean> {
    /**
     * Holds the DispatcherSet whose ioDispatcher is used, not a repository.
     */
    public final DispatcherSet contactsRepository;
    public final MessageFacade database;

    public ContactExistsUseCase(DispatcherSet dispatcherSet, MessageFacade messageFacade) {
        this.contactsRepository = dispatcherSet;
        this.database = messageFacade;
    }

    @Override
    public final Job invoke(kotlinx.coroutines.CoroutineScope coroutineScope, java.lang.Long argument, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends java.lang.Boolean>,kotlin.Unit> callback) {
        // A null argument throws NullPointerException here, before any job is launched.
        long longValue = ((Number) argument).longValue();
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.contactsRepository.ioDispatcher, callback, new ContactExistsTask(this, longValue, null));
    }
}
