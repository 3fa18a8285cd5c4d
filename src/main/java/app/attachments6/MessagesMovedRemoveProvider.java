/*
 * Supplies a pair whose key is a MergeStrategyKey of MESSAGES_MOVED and MESSAGES_REMOVE and whose
 * value is a MessageRemoveSetHandler; every get() call creates a new key and a new handler.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageRemoveSetHandler;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesMovedRemoveProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        MessageRemoveSetHandler messageRemoveSetHandler = new MessageRemoveSetHandler();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.MESSAGES_MOVED, UserRequest.RequestType.MESSAGES_REMOVE);
        return new kotlin.Pair(mergeStrategyKey, messageRemoveSetHandler);
    }
}
