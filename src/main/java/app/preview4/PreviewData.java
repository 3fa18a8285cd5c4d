/*
 * Immutable key of three ids that name a previewed file. equals and hashCode both use all three
 * ids, so equal triples act as the same map or set key.
 */
package app.preview4;

public final class PreviewData {
    public final long messageId;
    public final long attachmentId;
    public final long fileId;

    public PreviewData(long messageId, long attachmentId, long fileId) {
        this.messageId = messageId;
        this.attachmentId = attachmentId;
        this.fileId = fileId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewData)) {
            return false;
        }
        PreviewData previewData = (PreviewData) obj;
        return this.messageId == previewData.messageId && this.attachmentId == previewData.attachmentId && this.fileId == previewData.fileId;
    }

    @Override
    public final int hashCode() {
        long messageId = this.messageId;
        long attachmentId = this.attachmentId;
        long fileId = this.fileId;
        // Folds each long to an int by XORing its halves, then combines them as (message*31 +
        // attachment)*31 + file. For example, ids 1, 2 and 3 give (31+2)*31+3 = 1026.
        return (((((int) (messageId ^ (messageId >>> 32))) * 31) + ((int) (attachmentId ^ (attachmentId >>> 32)))) * 31) + ((int) (fileId ^ (fileId >>> 32)));
    }

    @Override
    public final String toString() {
        return "PreviewData(messageId=" + this.messageId + ", attachmentId=" + this.attachmentId + ", fileId=" + this.fileId + ")";
    }
}
