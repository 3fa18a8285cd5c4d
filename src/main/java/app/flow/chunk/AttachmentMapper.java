/*
 * Maps an Attachment onto an AttachmentExtendedId, copying id, name, size and file id, with cid
 * set from TaskAwaiter.hasFlag on its flags and 1.
 */
package app.flow.chunk;

import app.attachment4.AttachmentExtendedId;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class AttachmentMapper {

    public static final AttachmentExtendedId toEntity(Attachment attachment) {
        boolean cid = TaskAwaiter.hasFlag(attachment.flags, 1);
        return new AttachmentExtendedId(attachment.attachmentId, attachment.name,
                attachment.size, attachment.fileId, cid
        );
    }
}
