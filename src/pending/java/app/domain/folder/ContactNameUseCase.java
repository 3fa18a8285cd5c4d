package app.domain.folder;

import D5.P0_2;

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
    public final P0_2 invoke(D5.L_2 coroutineScope, Object argument, r5.l_2 callback) {
        long longValue = ((Number) argument).longValue();
        // The task receives the scope besides the id; argument must be a non-null Number, narrowed
        // to long.
        ContactNameTask task = new ContactNameTask(this, coroutineScope, longValue, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, g5.h_2.s, callback, task);
    }
}
