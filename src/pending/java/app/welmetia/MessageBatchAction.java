package app.welmetia;

import kotlin.coroutines.Continuation;

/**
 * A suspending action on one message in a folder, completing through the Continuation.
 */
public interface MessageBatchAction {
    Object processBatch(long folderId, long messageId, Continuation continuation);
}
