package app.inject;

import app.coroutine.CoroutineScope;
import app.mail.facade.MessageDao;
import G4.b_2;
import G4.g_2;

public final class ListJobFactory implements g_2 {
    public final b_2 connectionProvider;
    public final g_2<MessageDao> contextProvider;

    public ListJobFactory(b_2 connectionProvider, g_2 contextProvider) {
        this.connectionProvider = connectionProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The connection provider's value must be a CoroutineScope, or this cast throws
        // ClassCastException. It is read before the MessageDao.
        CoroutineScope coroutineScope = (CoroutineScope) this.connectionProvider.get();
        MessageDao messageDao = this.contextProvider.get();
        return new ListJobConnection(coroutineScope, messageDao);
    }
}
