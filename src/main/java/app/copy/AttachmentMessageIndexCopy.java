package app.copy;

import app.attachment4.AttachmentMessageIndex;
import app.attachment4.AttachmentsMode;
import app.mail.MailParcelable;

/**
 * Copy of an index entry that may replace the message id, brief, folder id, thread id, ctime and
 * attachments mode. The flags and the version always come from the source.
 */
public final class AttachmentMessageIndexCopy {

    /**
     * Each set bit of mask keeps the source's value instead of the argument: 1 messageId,
     * 2 messageBriefId, 4 folderId, 8 threadId, 0x10 ctime, 0x20 to 0x80 the flags,
     * 0x100 attachmentsMode.
     */
    public static AttachmentMessageIndex copyWith(AttachmentMessageIndex source, long messageId,
            MailParcelable messageBriefId, long folderId, Long threadId, long ctime,
            AttachmentsMode attachmentsMode, int mask) {
        int keep = (mask & 0x1F) | 0x1E0 | 0x400;
        if ((mask & 0x100) != 0) {
            keep |= 0x200;
        }
        return AttachmentMessageIndex.copy$default(source, messageId, messageBriefId, folderId, threadId,
                ctime, false, false, false, false, attachmentsMode, 0L, keep);
    }
}
