package app.welmetia;

import kotlin.coroutines.Continuation;

/**
 * A suspending refresh of one message, addressed by folder id and message id.
 */
public interface MessageUpdater {
    Object refresh(long folderId, long messageId, Continuation continuation);
}
