package app.attachment.matcher;

import app.attachment4.AttachmentBrief;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class AttachmentMatcher {

    /**
     * The attachment of message messageId that a message brief lists, built as
     * matching.AttachmentMatcher builds one from stored data: the content id is the file id.
     */
    public static Attachment match(AttachmentBrief brief, long messageId) {
        return new Attachment(brief.flags, messageId, brief.attachmentId, brief.size, brief.expiresAt, brief.previewFileId, brief.fileId, brief.name);
    }
}
