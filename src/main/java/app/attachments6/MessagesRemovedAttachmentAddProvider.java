/*
 * Supplies a pair whose key is a MergeStrategyKey of MESSAGES_REMOVED and ATTACHMENT_ADD and whose
 * value is an AttachmentAddHandler2; every get() call creates a new key and a new handler.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.AttachmentAddHandler2;
import app.mail.handler.MergeStrategyKey;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesRemovedAttachmentAddProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        AttachmentAddHandler2 attachmentAddHandler2 = new AttachmentAddHandler2();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.MESSAGES_REMOVED, UserRequest.RequestType.ATTACHMENT_ADD);
        return new kotlin.Pair(mergeStrategyKey, attachmentAddHandler2);
    }
}
