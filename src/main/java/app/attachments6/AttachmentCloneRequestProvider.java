/*
 * Produces a Pair of a MergeStrategyKey (ATTACH_REMOVED, ATTACHMENT_CLONE) and a new
 * AttachmentCloneExtender, building both anew on each get().
 */
package app.attachments6;

import static app.draft.Change.EventType.ATTACH_REMOVED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_CLONE;

import javax.inject.Provider;
import kotlin.Pair;
import app.mail.handler.AttachmentCloneExtender;
import app.mail.handler.MergeStrategyKey;

public final class AttachmentCloneRequestProvider implements Provider {
    @Override
    public Object get() {
        final AttachmentCloneExtender merger = new AttachmentCloneExtender();
        // Sibling providers also key ATTACHMENT_CLONE to DRAFT_CREATED and to
        // MESSAGES_FLAGS_CHANGED, each with its own handler.
        final MergeStrategyKey mergeKey = new MergeStrategyKey(ATTACH_REMOVED, ATTACHMENT_CLONE);
        return new Pair<>(mergeKey, merger);
    }
}
