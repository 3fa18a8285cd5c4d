/*
 * Supplies a pair whose key is a MergeStrategyKey of MESSAGES_MOVED and MESSAGES_MOVE and whose
 * value is a MessageMoveHandler3; every get() call creates a new key and handler.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageMoveHandler3;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesMovedMoveProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        MessageMoveHandler3 messageMoveHandler3 = new MessageMoveHandler3();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.MESSAGES_MOVED, UserRequest.RequestType.MESSAGES_MOVE);
        return new kotlin.Pair(mergeStrategyKey, messageMoveHandler3);
    }
}
