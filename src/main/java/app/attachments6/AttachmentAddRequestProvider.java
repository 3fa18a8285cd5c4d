/*
 * Returns a kotlin Pair of key and handler: the key joins DRAFT_CREATED with ATTACHMENT_ADD, and
 * the handler is an AttachmentAddHandler3.
 */
package app.attachments6;

import static app.draft.Change.EventType.DRAFT_CREATED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_ADD;

import javax.inject.Provider;
import kotlin.Pair;
import app.mail.handler.AttachmentAddHandler3;
import app.mail.handler.MergeStrategyKey;

public final class AttachmentAddRequestProvider implements Provider {
    @Override
    public Object get() {
        final AttachmentAddHandler3 merger = new AttachmentAddHandler3();
        // Same request type as AttachmentAddFlagsRequestProvider, but a different event type.
        final MergeStrategyKey mergeKey = new MergeStrategyKey(DRAFT_CREATED, ATTACHMENT_ADD);
        return new Pair<>(mergeKey, merger);
    }
}
