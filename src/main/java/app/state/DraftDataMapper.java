/*
 * Maps a draft attachment to an AttachmentExtendedId that carries its id, name, size, file id and
 * inline flag.
 */
package app.state;

import app.attachment4.AttachmentExtendedId;

public final class DraftDataMapper implements kotlin.jvm.functions.Function1 {
    public static final DraftDataMapper INSTANCE = new DraftDataMapper();

    @Override
    public final Object invoke(Object obj) {
        StateHolder.DraftAttachment draftAttachment = (StateHolder.DraftAttachment) obj;
        Number l = draftAttachment.attachmentId;
        // A null attachmentId yields null; otherwise an id of 42 becomes 42L in the new
        // AttachmentExtendedId.
        if (l != null) {
            return new AttachmentExtendedId(l.longValue(), draftAttachment.name, draftAttachment.size, draftAttachment.fileId, draftAttachment.isInline);
        }
        return null;
    }
}
