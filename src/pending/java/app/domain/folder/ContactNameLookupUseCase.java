package app.domain.folder;

import D5.P0_2;

import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageFacade;
import app.usecase.TypedFunction;

public final class ContactNameLookupUseCase extends TypedFunction.SuspendInvoker2<Long, String> {
    public final MessageFacade contactsRepository;

    public ContactNameLookupUseCase(MessageFacade messageFacade) {
        this.contactsRepository = messageFacade;
    }

    @Override
    public final P0_2 invoke(D5.L_2 coroutineScope, Object first, Object second, r5.l_2 callback) {
        // first must be a non-null Number, narrowed to long; name is cast without a check, so null
        // passes through.
        long longValue = ((Number) first).longValue();
        String name = (String) second;
        ContactNameLookupTask task = new ContactNameLookupTask(this, longValue, name, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, g5.h_2.s, callback, task);
    }
}
