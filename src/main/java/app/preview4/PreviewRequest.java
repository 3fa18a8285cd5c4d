/*
 * Describes a preview to fetch: message and attachment ids, image format, size and an optional
 * file id. equals requires the exact class, equal ids and size, and the identical fileType
 * reference. fileId takes no part in equals or hashCode, so requests that differ only in fileId
 * are equal.
 */
package app.preview4;

import media.classify.ImageFormat;

public final class PreviewRequest {
    public final long messageId;
    public final long attachmentId;
    public final ImageFormat fileType;
    public final long size;
    public final Long fileId;

    public PreviewRequest(long messageId, long attachmentId, ImageFormat fileType, long size, Long fileId) {
        this.messageId = messageId;
        this.attachmentId = attachmentId;
        this.fileType = fileType;
        this.size = size;
        this.fileId = fileId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class cls = obj != null ? obj.getClass() : null;
        if (!PreviewRequest.class.equals(cls)) {
            return false;
        }
        PreviewRequest previewRequest = (PreviewRequest) obj;
        return this.messageId == previewRequest.messageId && this.attachmentId == previewRequest.attachmentId && this.fileType == previewRequest.fileType && this.size == previewRequest.size;
    }

    @Override
    public final int hashCode() {
        long messageId = this.messageId;
        long attachmentId = this.attachmentId;
        // Computes ((message*31 + attachment)*31 + fileType hash)*31 + size hash, folding each
        // long by XORing its halves. With ids 1 and 2 it starts from 33*31 = 1023, and a null
        // fileType throws here.
        int hash = (this.fileType.hashCode() + ((((int) (messageId ^ (messageId >>> 32))) * 31) + ((int) (attachmentId ^ (attachmentId >>> 32)))) * 31) * 31;
        long size = this.size;
        return hash + ((int) (size ^ (size >>> 32)));
    }

    @Override
    public final String toString() {
        return "PreviewRequest(messageId=" + this.messageId + ", attachmentId=" + this.attachmentId + ", fileType=" + this.fileType + ", size=" + this.size + ", fileId=" + this.fileId + ")";
    }
}
