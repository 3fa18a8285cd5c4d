/*
 * Returns a kotlin Pair whose key is MergeStrategyKey(MESSAGES_FLAGS_CHANGED, ATTACHMENT_CLONE)
 * and whose value is a new AttachmentCloneHandler4. Each get() makes both objects anew.
 */
package app.attachments6;

import static app.draft.Change.EventType.MESSAGES_FLAGS_CHANGED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_CLONE;

import javax.inject.Provider;
import kotlin.Pair;
import app.mail.handler.AttachmentCloneHandler4;
import app.mail.handler.MergeStrategyKey;

public final class FlagsChangedCloneRequestProvider implements Provider {
    @Override
    public Object get() {
        final AttachmentCloneHandler4 merger = new AttachmentCloneHandler4();
        // Shares its event type with AttachmentAddFlagsRequestProvider and its request type with
        // the other clone providers.
        final MergeStrategyKey mergeKey = new MergeStrategyKey(MESSAGES_FLAGS_CHANGED, ATTACHMENT_CLONE);
        return new Pair<>(mergeKey, merger);
    }
}
