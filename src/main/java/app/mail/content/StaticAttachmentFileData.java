/*
 * An immutable value for an attachment file within a message: message id, attachment id, name,
 * size, and optional preview and content ids. equals, hashCode and toString cover all six fields
 * in that order.
 */
package app.mail.content;

import app.analytics6.ToStringHelper;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class StaticAttachmentFileData {
    public final long messageId;
    public final long attachmentId;
    public final String name;
    public final long size;
    public final Long previewId;
    public final Long contentId;

    public StaticAttachmentFileData(long messageId, long attachmentId,  String name, long size, Long previewId, Long contentId) {
        this.messageId = messageId;
        this.attachmentId = attachmentId;
        this.name = name;
        this.size = size;
        this.previewId = previewId;
        this.contentId = contentId;
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StaticAttachmentFileData)) {
            return false;
        } else {
            StaticAttachmentFileData data = (StaticAttachmentFileData)other;
            if (this.messageId != data.messageId) {
                return false;
            } else if (this.attachmentId != data.attachmentId) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, data.name)) {
                return false;
            } else if (this.size != data.size) {
                return false;
            } else if (!Intrinsics.areEqual(this.previewId, data.previewId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentId, data.contentId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Each long field is folded by XORing its high half into its low half, like Long.hashCode;
        // size 1024 folds to 1024, while size 4294967296 (2^32) folds to 1.
        long value = this.messageId;
        int hash = (int)(value ^ value >>> 32);
        value = this.attachmentId;
        int attachmentHash = (int)(value ^ value >>> 32);
        value = this.size;
        int sizeHash = (int)(value ^ value >>> 32);
        // The name is mixed in through HashCombiner.combine with the running hash, and the folded
        // size is then added before the next scaling by 31.
        hash = HashCombiner.combine((hash * 31 + attachmentHash) * 31, this.name, 31) + sizeHash;
        Long boxed = this.previewId;
        int previewHash;
        // Null preview and content ids hash to 0, in line with equals, which treats two nulls as
        // equal.
        if (boxed == null) {
            previewHash = 0;
        } else {
            previewHash = boxed.hashCode();
        }

        boxed = this.contentId;
        // The final mixing keeps the equals field order, so swapping the previewId and contentId
        // values generally changes the hash.
        return (hash * 31 + previewHash) * 31 + (boxed != null ? boxed.hashCode() : 0);
    }

    @Override
    public  String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StaticAttachmentFileData(messageId=");
        builder.append(this.messageId);
        builder.append(", attachmentId=");
        builder.append(this.attachmentId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", previewId=");
        builder.append(this.previewId);
        builder.append(", contentId=");
        return ToStringHelper.append(builder, this.contentId, ")");
    }
}
