package app.inject;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageDao;
import G4.g_2;

public final class EntityJobFactory implements g_2 {
    public final g_2<DispatcherSet> schedulerProvider;
    public final g_2<MessageDao> contextProvider;

    public EntityJobFactory(g_2<DispatcherSet> schedulerProvider, g_2<MessageDao> contextProvider) {
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The scheduler provider is read before the context provider. Every get() builds a new
        // EntityJobWithScheduler.
        DispatcherSet dispatcherSet = schedulerProvider.get();
        MessageDao messageDao = contextProvider.get();
        return new EntityJobWithScheduler(dispatcherSet, messageDao);
    }
}
