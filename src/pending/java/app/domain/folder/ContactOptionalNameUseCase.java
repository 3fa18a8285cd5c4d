package app.domain.folder;

import D5.P0_2;

import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageFacade;
import app.usecase.TypedFunction;

import j$.util.Optional;

public final class ContactOptionalNameUseCase extends TypedFunction.Invoker1<Long, Optional<String>> {
    public final MessageFacade contactsRepository;

    public ContactOptionalNameUseCase(MessageFacade messageFacade) {
        this.contactsRepository = messageFacade;
    }

    @Override
    public final P0_2 invoke(D5.L_2 coroutineScope, Object argument, r5.l_2 callback) {
        // argument must be a non-null Number, narrowed to long; the task launches on g5.h_2.s.
        long longValue = ((Number) argument).longValue();
        ContactOptionalNameTask task = new ContactOptionalNameTask(this, longValue, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, g5.h_2.s, callback, task);
    }
}
