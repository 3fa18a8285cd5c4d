package app.inject;

import app.mail.facade.MessageDao;
import G4.g_2;

public final class PagedResultProvider implements g_2 {
    public final g_2<MessageDao> contextProvider;

    public PagedResultProvider(g_2<MessageDao> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        MessageDao messageDao = this.contextProvider.get();
        // Each get() creates a new PagedResultJob from the current MessageDao.
        return new PagedResultJob(messageDao);
    }
}
