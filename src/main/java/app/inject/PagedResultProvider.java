/*
 * Provider that takes a MessageDao from its provider on each get and builds a new PagedResultJob
 * around it.
 */
package app.inject;

import app.mail.facade.MessageDao;
import javax.inject.Provider;

public final class PagedResultProvider implements Provider {
    public final Provider<MessageDao> contextProvider;

    public PagedResultProvider(Provider<MessageDao> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        MessageDao messageDao = this.contextProvider.get();
        return new PagedResultJob(messageDao);
    }
}
