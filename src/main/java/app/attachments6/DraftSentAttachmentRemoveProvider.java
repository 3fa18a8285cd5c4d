/*
 * Supplies a pair whose key is a MergeStrategyKey of DRAFT_SENT and ATTACHMENT_REMOVE and whose
 * value is a RemoveAttachmentStatusReducer; every get() call creates a new key and a new reducer.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.RemoveAttachmentStatusReducer;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftSentAttachmentRemoveProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        RemoveAttachmentStatusReducer removeAttachmentStatusReducer = new RemoveAttachmentStatusReducer();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.DRAFT_SENT, UserRequest.RequestType.ATTACHMENT_REMOVE);
        return new kotlin.Pair(mergeStrategyKey, removeAttachmentStatusReducer);
    }
}
