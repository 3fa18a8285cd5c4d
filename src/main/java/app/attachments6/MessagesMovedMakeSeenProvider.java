/*
 * Supplies a pair whose key is a MergeStrategyKey of MESSAGES_MOVED and MESSAGES_MAKE_SEEN and
 * whose value is a MessageMakeSeenExtender; every get() call creates a new key and a new extender.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageMakeSeenExtender;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesMovedMakeSeenProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        MessageMakeSeenExtender messageMakeSeenExtender = new MessageMakeSeenExtender();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.MESSAGES_MOVED, UserRequest.RequestType.MESSAGES_MAKE_SEEN);
        return new kotlin.Pair(mergeStrategyKey, messageMakeSeenExtender);
    }
}
