/*
 * Suspending lookup of a single message by id, resumed through the given Continuation.
 */
package app.welmetia;

import kotlin.coroutines.Continuation;

public interface MessageLoader {
    Object loadMessage(long messageId, Continuation continuation);
}
