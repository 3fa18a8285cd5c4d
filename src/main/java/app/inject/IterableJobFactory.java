/*
 * Provider that, on each get, takes a DispatcherSet and a MessageDao from its two providers and
 * builds a new IterableJobProvider from them.
 */
package app.inject;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageDao;
import javax.inject.Provider;

public final class IterableJobFactory implements Provider {
    public final Provider<DispatcherSet> schedulerProvider;
    public final Provider<MessageDao> contextProvider;

    public IterableJobFactory(Provider<DispatcherSet> schedulerProvider, Provider<MessageDao> contextProvider) {
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The scheduler provider is asked first, then the context provider; both are queried every
        // time.
        DispatcherSet dispatcherSet = this.schedulerProvider.get();
        MessageDao messageDao = this.contextProvider.get();
        return new IterableJobProvider(dispatcherSet, messageDao);
    }
}
