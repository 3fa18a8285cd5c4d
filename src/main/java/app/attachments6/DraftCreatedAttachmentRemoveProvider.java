package app.attachments6;

import app.draft.Change;
import app.mail.handler.AttachmentRemoveHandler5;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Returns kotlin.Pair keyed by DRAFT_CREATED with ATTACHMENT_REMOVE, holding a new
 * AttachmentRemoveHandler5 on every call.
 */
public final class DraftCreatedAttachmentRemoveProvider implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return new kotlin.Pair(new MergeStrategyKey(Change.EventType.DRAFT_CREATED, UserRequest.RequestType.ATTACHMENT_REMOVE), new AttachmentRemoveHandler5());
    }
}
