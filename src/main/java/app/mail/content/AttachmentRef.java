package app.mail.content;

/**
 * Key of one attachment row: the message (content) id and the attachment id. Two instances are
 * equal when both ids match.
 */
public final class AttachmentRef {
    public final long messageId;
    public final long attachmentId;

    public AttachmentRef(long messageId, long attachmentId) {
        this.messageId = messageId;
        this.attachmentId = attachmentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AttachmentRef)) {
            return false;
        } else {
            AttachmentRef ref = (AttachmentRef) other;
            return this.messageId == ref.messageId && this.attachmentId == ref.attachmentId;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.messageId) * 31 + Long.hashCode(this.attachmentId);
    }
}
