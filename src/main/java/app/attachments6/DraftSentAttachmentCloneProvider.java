/*
 * Supplies a pair whose key is a MergeStrategyKey of DRAFT_SENT and ATTACHMENT_CLONE and whose
 * value is an AttachmentCloneDirectHandler; every get() call creates a new key and a new handler.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.AttachmentCloneDirectHandler;
import app.mail.handler.MergeStrategyKey;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftSentAttachmentCloneProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        AttachmentCloneDirectHandler attachmentCloneDirectHandler = new AttachmentCloneDirectHandler();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.DRAFT_SENT, UserRequest.RequestType.ATTACHMENT_CLONE);
        return new kotlin.Pair(mergeStrategyKey, attachmentCloneDirectHandler);
    }
}
