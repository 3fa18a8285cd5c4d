package app.attachments6;

import app.draft.Change;
import app.mail.handler.AttachmentRemoveHandler;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Returns kotlin.Pair keyed by MESSAGES_ICON_CHANGED with ATTACHMENT_REMOVE, holding a new
 * AttachmentRemoveHandler on every call.
 */
public final class IconChangedAttachmentRemoveProvider implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return new kotlin.Pair(new MergeStrategyKey(Change.EventType.MESSAGES_ICON_CHANGED, UserRequest.RequestType.ATTACHMENT_REMOVE), new AttachmentRemoveHandler());
    }
}
