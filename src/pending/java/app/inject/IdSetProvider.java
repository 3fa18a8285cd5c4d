package app.inject;

import app.mail.facade.MessageFacade;
import G4.g_2;

public final class IdSetProvider
        implements
        g_2 {
    public final g_2<MessageFacade> contextProvider;

    public IdSetProvider(g_2<MessageFacade> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Each get() builds a new IdSetJob around the MessageFacade the provider returns.
        MessageFacade messageFacade = this.contextProvider.get();
        return new IdSetJob(messageFacade);
    }
}
