package app.inject;

import app.mail.facade.MessageDao;
import G4.g_2;

public final class EntityListProvider
        implements
        g_2 {
    public final g_2<MessageDao> contextProvider;

    public EntityListProvider(g_2<MessageDao> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        MessageDao messageDao = this.contextProvider.get();
        // Each get() returns a new EntityListJob built from the current MessageDao.
        return new EntityListJob(messageDao);
    }
}
