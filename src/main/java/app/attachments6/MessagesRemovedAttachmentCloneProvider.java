/*
 * Supplies a pair whose key is a MergeStrategyKey of MESSAGES_REMOVED and ATTACHMENT_CLONE and
 * whose value is an AttachmentCloneHandler3; every get() call creates a new key and a new handler.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.AttachmentCloneHandler3;
import app.mail.handler.MergeStrategyKey;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesRemovedAttachmentCloneProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        AttachmentCloneHandler3 attachmentCloneHandler3 = new AttachmentCloneHandler3();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.MESSAGES_REMOVED, UserRequest.RequestType.ATTACHMENT_CLONE);
        return new kotlin.Pair(mergeStrategyKey, attachmentCloneHandler3);
    }
}
