/*
 * Supplies a pair whose key is a MergeStrategyKey of MESSAGES_MOVED and MESSAGES_CHANGE_FLAGS and
 * whose value is a MessageFlagsMerger; every get() call creates a new key and merger.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageFlagsMerger;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesMovedChangeFlagsProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        MessageFlagsMerger messageFlagsMerger = new MessageFlagsMerger();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.MESSAGES_MOVED, UserRequest.RequestType.MESSAGES_CHANGE_FLAGS);
        return new kotlin.Pair(mergeStrategyKey, messageFlagsMerger);
    }
}
