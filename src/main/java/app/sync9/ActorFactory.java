/*
 * Creates a UserRequestActor from an id, a coroutine scope and a BatchHandler.
 */
package app.sync9;

import kotlinx.coroutines.CoroutineScope;

public interface ActorFactory {
    
    UserRequestActor create(long id, CoroutineScope scope, BatchHandler batchHandler);
}
