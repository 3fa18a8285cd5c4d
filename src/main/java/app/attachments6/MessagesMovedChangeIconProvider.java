/*
 * Supplies a pair whose key is a MergeStrategyKey of MESSAGES_MOVED and MESSAGES_CHANGE_ICON and
 * whose value is a MessageChangeIconExtender; every get() call creates a new key and a new
 * extender.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageChangeIconExtender;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesMovedChangeIconProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        MessageChangeIconExtender messageChangeIconExtender = new MessageChangeIconExtender();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.MESSAGES_MOVED, UserRequest.RequestType.MESSAGES_CHANGE_ICON);
        return new kotlin.Pair(mergeStrategyKey, messageChangeIconExtender);
    }
}
