package app.domain.folder;

import D5.P0_2;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageFacade;
import app.usecase.TypedFunction;

public final class ContactsFlowUseCase extends TypedFunction.SuspendInvoker1<Long> {
    public final DispatcherSet contactsRepository;
    public final MessageFacade database;

    public ContactsFlowUseCase(DispatcherSet dispatcherSet, MessageFacade messageFacade) {
        this.contactsRepository = dispatcherSet;
        this.database = messageFacade;
    }

    @Override
    public final P0_2 invoke(D5.L_2 coroutineScope, Object argument, r5.l_2 callback) {
        // argument must be a non-null Number; any Number subtype is accepted and narrowed to long.
        long longValue = ((Number) argument).longValue();
        // Work is launched on the io dispatcher of the DispatcherSet held in contactsRepository.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.contactsRepository.io, callback, new ContactsFlowTask(this, longValue, null));
    }
}
