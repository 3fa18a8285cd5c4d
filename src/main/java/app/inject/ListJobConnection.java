package app.inject;

import kotlinx.coroutines.CoroutineScope;
import app.mail.facade.MessageDao;
import inject.ListJob;

/**
 * The ListJob that ListJobFactory hands out: the application scope with the message DAO.
 */
public final class ListJobConnection implements ListJob {
    public final CoroutineScope scope;
    public final MessageDao messageDao;

    public ListJobConnection(CoroutineScope scope, MessageDao messageDao) {
        this.scope = scope;
        this.messageDao = messageDao;
    }
}
