/*
 * Gives a Pair of MergeStrategyKey(DRAFT_CREATED, ATTACHMENT_CLONE) and a new
 * AttachmentCloneProcessor, both built afresh on each call.
 */
package app.attachments6;

import static app.draft.Change.EventType.DRAFT_CREATED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_CLONE;

import javax.inject.Provider;
import kotlin.Pair;
import app.mail.handler.AttachmentCloneProcessor;
import app.mail.handler.MergeStrategyKey;

public final class DraftCreatedCloneRequestProvider implements Provider {
    @Override
    public Object get() {
        final AttachmentCloneProcessor merger = new AttachmentCloneProcessor();
        // AttachmentCloneRequestProvider keys the same request type to ATTACH_REMOVED, with a
        // different handler.
        final MergeStrategyKey mergeKey = new MergeStrategyKey(DRAFT_CREATED, ATTACHMENT_CLONE);
        return new Pair<>(mergeKey, merger);
    }
}
