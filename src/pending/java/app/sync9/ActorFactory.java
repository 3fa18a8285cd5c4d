package app.sync9;

import app.mailbox.MailboxScope;

/**
 * Builds one actor per id, scope and batch handler.
 */
public interface ActorFactory {
    
    UserRequestActor create(long id, MailboxScope scope, BatchHandler batchHandler);
}
