/*
 * Each get() returns a kotlin.Pair whose first element is a MergeStrategyKey for DRAFT_SAVED and
 * ATTACHMENT_CLONE and whose second is a newly made AttachmentCloneConflictHandler.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.AttachmentCloneConflictHandler;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftAttachmentCloneProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        AttachmentCloneConflictHandler handler = new AttachmentCloneConflictHandler();
        MergeStrategyKey key = new MergeStrategyKey(Change.EventType.DRAFT_SAVED, UserRequest.RequestType.ATTACHMENT_CLONE);
        return new kotlin.Pair<>(key, handler);
    }
}
