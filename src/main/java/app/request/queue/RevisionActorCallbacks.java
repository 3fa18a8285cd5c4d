/*
 * Suspend callbacks a revision actor reports to: after requests are checked, when extensions are
 * updated with a map, when a long delay value is computed, when a list is updated, and on an
 * error. Each takes a continuation and completes with Unit.
 */
package app.request.queue;

import java.util.LinkedList;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface RevisionActorCallbacks {
   Object onRequestsChecked(kotlin.coroutines.Continuation<? super kotlin.Unit> var1);

   Object onExtensionsUpdated(Map var1, kotlin.coroutines.Continuation<? super kotlin.Unit> var2);

   Object onDelayComputed(long var1, kotlin.coroutines.Continuation<? super kotlin.Unit> var3);

   Object onListUpdated(LinkedList var1, kotlin.coroutines.Continuation<? super kotlin.Unit> var2);

   Object onError(Throwable var1, kotlin.coroutines.Continuation<? super kotlin.Unit> var2);
}
