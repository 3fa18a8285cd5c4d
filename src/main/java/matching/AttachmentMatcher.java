package matching;

import app.mail.content.StaticAttachmentData;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class AttachmentMatcher {

    /**
     * The attachment of message messageId that the stored attachment data describes, as
     * AttachmentUtils.toAttachments builds each entry: the content id is the file id.
     */
    public static Attachment match(StaticAttachmentData data, long messageId) {
        return new Attachment(data.flags, messageId, data.attachmentId, data.size, data.expires, data.previewId, data.contentId, data.name);
    }
}
