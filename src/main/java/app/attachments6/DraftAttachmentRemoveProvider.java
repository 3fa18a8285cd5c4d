/*
 * A new AttachmentRemoveMerger is built on every get() and paired, as the second element of a
 * kotlin.Pair, with a MergeStrategyKey for DRAFT_SAVED and ATTACHMENT_REMOVE.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.AttachmentRemoveMerger;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftAttachmentRemoveProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        AttachmentRemoveMerger merger = new AttachmentRemoveMerger();
        MergeStrategyKey key = new MergeStrategyKey(
                Change.EventType.DRAFT_SAVED,
                UserRequest.RequestType.ATTACHMENT_REMOVE
        );
        return new kotlin.Pair<>(key, merger);
    }
}
