/*
 * Supplies a pair whose key is a MergeStrategyKey of DRAFT_SENT and ATTACHMENT_ADD and whose value
 * is an AttachmentAddDirectHandler; every get() call creates a new key and a new handler.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.AttachmentAddDirectHandler;
import app.mail.handler.MergeStrategyKey;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftSentAttachmentAddProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        AttachmentAddDirectHandler attachmentAddDirectHandler = new AttachmentAddDirectHandler();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.DRAFT_SENT, UserRequest.RequestType.ATTACHMENT_ADD);
        return new kotlin.Pair(mergeStrategyKey, attachmentAddDirectHandler);
    }
}
