/*
 * Pairs a MergeStrategyKey of MESSAGES_FLAGS_CHANGED and ATTACHMENT_ADD with a new
 * AddAttachmentReducer, returning them as a kotlin Pair whose first element is the key.
 */
package app.attachments6;

import static app.draft.Change.EventType.MESSAGES_FLAGS_CHANGED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_ADD;

import javax.inject.Provider;
import kotlin.Pair;
import app.mail.handler.AddAttachmentReducer;
import app.mail.handler.MergeStrategyKey;

public final class AttachmentAddFlagsRequestProvider implements Provider {
    @Override
    public Object get() {
        // Created fresh on each call, so nothing is shared between calls.
        final AddAttachmentReducer merger = new AddAttachmentReducer();
        final MergeStrategyKey mergeKey = new MergeStrategyKey(MESSAGES_FLAGS_CHANGED, ATTACHMENT_ADD);
        return new Pair<>(mergeKey, merger);
    }
}
