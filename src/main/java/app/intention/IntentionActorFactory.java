package app.intention;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds an IntentionActor from an id and a mailbox coroutine scope.
 */
public interface IntentionActorFactory {

	IntentionActor create(long id, CoroutineScope mailboxScope);
	
}
