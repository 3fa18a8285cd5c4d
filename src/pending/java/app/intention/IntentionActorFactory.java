package app.intention;

import mailbox.MailboxScope;

public interface IntentionActorFactory {

	/**
	 * Builds one actor for the given id inside the given mailbox scope.
	 */
	IntentionActor create(long id, MailboxScope mailboxScope);
	
}
