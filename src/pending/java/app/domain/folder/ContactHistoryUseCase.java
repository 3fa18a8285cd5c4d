package app.domain.folder;

import D5.P0_2;

import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageFacade;
import app.usecase.TypedFunction;

public final class ContactHistoryUseCase extends TypedFunction.SuspendInvoker2<Long, Long> {
    public final MessageFacade contactsRepository;

    public ContactHistoryUseCase(MessageFacade messageFacade) {
        this.contactsRepository = messageFacade;
    }

    @Override
    public final P0_2 invoke(D5.L_2 coroutineScope, Object first, Object second, r5.l_2 callback) {
        // first must be a non-null Number; second is cast to Long as is, so null passes but an
        // Integer throws.
        long longValue = ((Number) first).longValue();
        Long secondValue = (Long) second;
        ContactHistoryTask task = new ContactHistoryTask(this, longValue, secondValue, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, g5.h_2.s, callback, task);
    }
}
