/*
 * Runs a ContactsFlowTask for one Long argument on the DispatcherSet's ioDispatcher. The task is
 * launched through TutorialMessageMapper.launchSyncTask with the caller's scope and callback, and
 * the returned Job is how the caller can cancel or join it.
 */
package app.domain.folder;

import kotlinx.coroutines.Job;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageFacade;
import app.usecase.TypedFunction;

public final class ContactsFlowUseCase extends TypedFunction.SuspendInvoker1<Long> {
    /**
     * Holds the DispatcherSet whose ioDispatcher runs the task; the MessageFacade is kept in
     * database.
     */
    public final DispatcherSet contactsRepository;
    public final MessageFacade database;

    public ContactsFlowUseCase(DispatcherSet dispatcherSet, MessageFacade messageFacade) {
        this.contactsRepository = dispatcherSet;
        this.database = messageFacade;
    }

    @Override
    public final Job invoke(kotlinx.coroutines.CoroutineScope coroutineScope, java.lang.Long argument, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends kotlin.Unit>,kotlin.Unit> callback) {
        // A null argument throws NullPointerException here, before anything is launched.
        long longValue = ((Number) argument).longValue();
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.contactsRepository.ioDispatcher, callback, new ContactsFlowTask(this, longValue, null));
    }
}
