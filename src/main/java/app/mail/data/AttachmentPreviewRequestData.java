/*
 * Carries what a preview request for one attachment needs: the message and attachment ids, the
 * size, the name and an optional file id. equals compares all five fields, and hashCode mixes them
 * in the same order.
 */
package app.mail.data;

import app.analytics6.ToStringHelper;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentPreviewRequestData {
    public final long messageId;
    public final long attachmentId;
    public final long size;
    public final String name;
    /**
     * Boxed, so it may be null; equals treats two nulls as equal and hashCode counts null as 0.
     */
    public final Long fileId;

    public AttachmentPreviewRequestData(long messageId, long attachmentId, long size, String name, Long fileId) {
        this.messageId = messageId;
        this.attachmentId = attachmentId;
        this.size = size;
        this.name = name;
        this.fileId = fileId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentPreviewRequestData)) {
            return false;
        }
        AttachmentPreviewRequestData attachmentPreviewRequestData = (AttachmentPreviewRequestData) obj;
        return this.messageId == attachmentPreviewRequestData.messageId && this.attachmentId == attachmentPreviewRequestData.attachmentId && this.size == attachmentPreviewRequestData.size && Intrinsics.areEqual(this.name, attachmentPreviewRequestData.name) && Intrinsics.areEqual(this.fileId, attachmentPreviewRequestData.fileId);
    }

    public int hashCode() {
        int fileIdHash;
        long messageId = this.messageId;
        // Each long is folded to an int by XORing its upper 32 bits into the lower ones, as
        // Long.hashCode does. For example, 0x100000001 folds to 0.
        int afterMessageId = ((int) (messageId ^ (messageId >>> 32))) * 31;
        long attachmentId = this.attachmentId;
        int afterAttachmentId = (afterMessageId + ((int) (attachmentId ^ (attachmentId >>> 32)))) * 31;
        long size = this.size;
        // size is added to the running value and multiplied by 31 before HashCombiner.combine
        // takes the name.
        int combine = HashCombiner.combine((((int) (size ^ (size >>> 32))) + afterAttachmentId) * 31, this.name, 31);
        Long fileId = this.fileId;
        if (fileId == null) {
            fileIdHash = 0;
        } else {
            fileIdHash = fileId.hashCode();
        }
        // fileId is added last, with no further multiply by 31.
        return combine + fileIdHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AttachmentPreviewRequestData(messageId=");
        sb.append(this.messageId);
        sb.append(", attachmentId=");
        sb.append(this.attachmentId);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", fileId=");
        return ToStringHelper.append(sb, this.fileId, ")");
    }
}
