package app.attachments6;

import app.draft.Change;
import app.mail.handler.AttachmentRemoveHandler4;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Returns kotlin.Pair keyed by MESSAGES_FLAGS_CHANGED with ATTACHMENT_REMOVE, holding a new
 * AttachmentRemoveHandler4 on every call.
 */
public final class FlagsChangedAttachmentRemoveProvider implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return new kotlin.Pair(new MergeStrategyKey(Change.EventType.MESSAGES_FLAGS_CHANGED, UserRequest.RequestType.ATTACHMENT_REMOVE), new AttachmentRemoveHandler4());
    }
}
