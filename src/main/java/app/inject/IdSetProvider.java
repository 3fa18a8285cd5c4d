/*
 * Provider that fetches a MessageFacade from its provider on each get and builds a new IdSetJob
 * around it.
 */
package app.inject;

import app.mail.facade.MessageFacade;
import javax.inject.Provider;

public final class IdSetProvider
        implements
        Provider {
    public final Provider<MessageFacade> contextProvider;

    public IdSetProvider(Provider<MessageFacade> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        MessageFacade messageFacade = this.contextProvider.get();
        return new IdSetJob(messageFacade);
    }
}
