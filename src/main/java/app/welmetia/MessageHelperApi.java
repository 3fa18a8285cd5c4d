/*
 * Contract keyed by folder id for tracking message ids. It has synchronous clear, contains and
 * state-flow access, plus add, remove and remove-all calls that take a Continuation.
 */
package app.welmetia;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

public interface MessageHelperApi {
    void clear();
    boolean contains(long folderId, long messageId);
    Object addMessage(long folderId, long messageId, Continuation continuation);
    Object removeMessage(long folderId, long messageId, Continuation continuation);
    Object removeAllMessages(long folderId, Continuation continuation);
    MutableStateFlow getState(long folderId);
}
