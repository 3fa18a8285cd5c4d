/*
 * Provider that, on every get, pulls a DispatcherSet and a MessageDao from its two providers and
 * builds a new EntityJobWithScheduler from them.
 */
package app.inject;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageDao;
import javax.inject.Provider;

public final class EntityJobFactory implements Provider {
    public final Provider<DispatcherSet> schedulerProvider;
    public final Provider<MessageDao> contextProvider;

    public EntityJobFactory(Provider<DispatcherSet> schedulerProvider, Provider<MessageDao> contextProvider) {
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The scheduler provider is asked first, then the context provider.
        DispatcherSet dispatcherSet = schedulerProvider.get();
        MessageDao messageDao = contextProvider.get();
        return new EntityJobWithScheduler(dispatcherSet, messageDao);
    }
}
