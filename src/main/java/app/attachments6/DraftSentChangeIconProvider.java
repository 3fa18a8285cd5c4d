/*
 * Supplies a pair whose key is a MergeStrategyKey of DRAFT_SENT and MESSAGES_CHANGE_ICON and whose
 * value is a MessageChangeIconHandler4; every get() call creates a new key and a new handler.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageChangeIconHandler4;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftSentChangeIconProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        MessageChangeIconHandler4 messageChangeIconHandler4 = new MessageChangeIconHandler4();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.DRAFT_SENT, UserRequest.RequestType.MESSAGES_CHANGE_ICON);
        return new kotlin.Pair(mergeStrategyKey, messageChangeIconHandler4);
    }
}
