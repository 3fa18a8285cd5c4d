package app.inject;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageDao;
import G4.g_2;

public final class IterableJobFactory implements g_2 {
    public final g_2<DispatcherSet> schedulerProvider;
    public final g_2<MessageDao> contextProvider;

    public IterableJobFactory(g_2<DispatcherSet> schedulerProvider, g_2<MessageDao> contextProvider) {
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The scheduler provider is read before the context provider. Each get() returns a new
        // IterableJobProvider.
        DispatcherSet dispatcherSet = this.schedulerProvider.get();
        MessageDao messageDao = this.contextProvider.get();
        return new IterableJobProvider(dispatcherSet, messageDao);
    }
}
