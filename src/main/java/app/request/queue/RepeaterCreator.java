/*
 * Contract for building a RevisionActor from a long value, a coroutine scope and the callbacks it
 * reports to.
 */
package app.request.queue;

import kotlinx.coroutines.CoroutineScope;

public interface RepeaterCreator {
   RevisionActor create(long var1, CoroutineScope var3, RevisionActorCallbacks var4);
}
