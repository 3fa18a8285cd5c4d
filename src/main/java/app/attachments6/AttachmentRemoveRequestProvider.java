/*
 * Supplies a Pair whose key is ATTACH_REMOVED with ATTACHMENT_REMOVE and whose value is a freshly
 * built AttachmentRemoveHandler3; no state survives between calls.
 */
package app.attachments6;

import static app.draft.Change.EventType.ATTACH_REMOVED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_REMOVE;

import javax.inject.Provider;
import kotlin.Pair;
import app.mail.handler.AttachmentRemoveHandler3;
import app.mail.handler.MergeStrategyKey;

public final class AttachmentRemoveRequestProvider implements Provider {
    @Override
    public Object get() {
        final AttachmentRemoveHandler3 merger = new AttachmentRemoveHandler3();
        // The key goes first and the handler second in the Pair.
        final MergeStrategyKey mergeKey = new MergeStrategyKey(ATTACH_REMOVED, ATTACHMENT_REMOVE);
        return new Pair<>(mergeKey, merger);
    }
}
