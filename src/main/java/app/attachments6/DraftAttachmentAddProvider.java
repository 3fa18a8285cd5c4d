/*
 * Each get() creates a new AttachmentAddHandler4 and returns a kotlin.Pair with a MergeStrategyKey
 * for DRAFT_SAVED and ATTACHMENT_ADD first and that handler second.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.AttachmentAddHandler4;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftAttachmentAddProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        AttachmentAddHandler4 handler = new AttachmentAddHandler4();
        MergeStrategyKey key = new MergeStrategyKey(Change.EventType.DRAFT_SAVED, UserRequest.RequestType.ATTACHMENT_ADD);
        return new kotlin.Pair<>(key, handler);
    }
}
