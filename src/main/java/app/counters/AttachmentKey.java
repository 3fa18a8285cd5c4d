/*
 * Value type pairing two longs, compared and hashed by both fields so it can serve as a map key.
 */
package app.counters;

/**
 * Key of the per-attachment counter tables: a message and one attachment of it.
 */
public final class AttachmentKey {

    public final long messageId;

    public final long attachmentId;

    public AttachmentKey(long messageId, long attachmentId) {
        this.messageId = messageId;
        this.attachmentId = attachmentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentKey)) {
            return false;
        }
        AttachmentKey key = (AttachmentKey) other;
        // Both ids must match. The instanceof check rejects null and other types.
        return this.messageId == key.messageId && this.attachmentId == key.attachmentId;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as messageId*31 + attachmentId: (1, 2) gives 33 and (2, 2) gives
        // 64. (0, 31) and (1, 0) both give 31, and equals tells them apart.
        return Long.hashCode(this.messageId) * 31 + Long.hashCode(this.attachmentId);
    }

    @Override
    public String toString() {
        return "AttachmentKey(messageId=" + this.messageId + ", attachmentId=" + this.attachmentId + ")";
    }
}
