package app.domain.folder;

import D5.P0_2;

import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageFacade;
import app.usecase.TypedFunction;

public final class ContactSearchUseCase extends TypedFunction.Invoker1<String, c5.z_2> {
    public final MessageFacade contactsRepository;

    public ContactSearchUseCase(MessageFacade messageFacade) {
        this.contactsRepository = messageFacade;
    }

    @Override
    public final P0_2 invoke(D5.L_2 coroutineScope, Object argument, r5.l_2 callback) {
        String query = (String) argument;
        ContactSearchTask task = new ContactSearchTask(this, query, null);
        // Launches on g5.h_2.s rather than a DispatcherSet io dispatcher; a null query is passed
        // on unchanged.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, g5.h_2.s, callback, task);
    }
}
