/*
 * Supplies a pair whose key is a MergeStrategyKey of MESSAGES_REMOVED and ATTACHMENT_REMOVE and
 * whose value is a RemoveAttachmentReducer; every get() call creates a new key and a new reducer.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.RemoveAttachmentReducer;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesRemovedAttachmentRemoveProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        RemoveAttachmentReducer removeAttachmentReducer = new RemoveAttachmentReducer();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.MESSAGES_REMOVED, UserRequest.RequestType.ATTACHMENT_REMOVE);
        return new kotlin.Pair(mergeStrategyKey, removeAttachmentReducer);
    }
}
