package app.sync.actor;

import analytics.AnalyticsEventHelper;
import app.mailbox.MailboxScope;

public interface ClientActorFactory {
    /**
     * Creates a ClientActor for id inside mailboxScope, given the operations it calls into.
     */
    ClientActor createActor(long id, MailboxScope mailboxScope, ClientActorOperations clientActorOperations, AnalyticsEventHelper analyticsEventHelper);
}
