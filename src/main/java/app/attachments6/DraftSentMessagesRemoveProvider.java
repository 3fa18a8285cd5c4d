/*
 * Supplies a pair whose key is a MergeStrategyKey of DRAFT_SENT and MESSAGES_REMOVE and whose
 * value is a MessageRemoveHandler3; every get() call creates a new key and a new handler.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageRemoveHandler3;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftSentMessagesRemoveProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        MessageRemoveHandler3 messageRemoveHandler3 = new MessageRemoveHandler3();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.DRAFT_SENT, UserRequest.RequestType.MESSAGES_REMOVE);
        return new kotlin.Pair(mergeStrategyKey, messageRemoveHandler3);
    }
}
