/*
 * An immutable value with the attachment fields of StaticAttachmentData except category, plus a
 * message id. equals, hashCode and toString cover all eight fields in this order: attachmentId,
 * name, size, flags, previewId, contentId, expires, messageId.
 */
package app.mail.content;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import strings.ToStringHelper;

public final class StaticAttachmentWithMessageIdData {
    public final long attachmentId;
    public final String name;
    public final long size;
    public final int flags;
    public final Long previewId;
    public final Long contentId;
    public final Long expires;
    public final long messageId;

    /**
     * The parameters come in a different order from the fields: flags, attachmentId, size,
     * messageId, previewId, contentId, expires, name. attachmentId, size and messageId are all
     * long, so swapping them compiles silently.
     */
    public StaticAttachmentWithMessageIdData(int flags, long attachmentId, long size, long messageId,  Long previewId, Long contentId, Long expires, String name) {
        this.attachmentId = attachmentId;
        this.name = name;
        this.size = size;
        this.flags = flags;
        this.previewId = previewId;
        this.contentId = contentId;
        this.expires = expires;
        this.messageId = messageId;
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StaticAttachmentWithMessageIdData)) {
            return false;
        } else {
            StaticAttachmentWithMessageIdData data = (StaticAttachmentWithMessageIdData)other;
            if (this.attachmentId != data.attachmentId) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, data.name)) {
                return false;
            } else if (this.size != data.size) {
                return false;
            } else if (this.flags != data.flags) {
                return false;
            } else if (!Intrinsics.areEqual(this.previewId, data.previewId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentId, data.contentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expires, data.expires)) {
                return false;
            } else if (this.messageId != data.messageId) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        long value = this.attachmentId;
        int hash = (int)(value ^ value >>> 32);
        // attachmentId is folded, scaled by 31 and combined with the name; the folded size and the
        // flags follow.
        int nameHash = HashCombiner.combine(hash * 31, this.name, 31);
        value = this.size;
        hash = (nameHash + (int)(value ^ value >>> 32)) * 31 + this.flags;
        Long boxed = this.previewId;
        // expiresHash starts at 0 and is replaced only when expires is non-null; previewId and
        // contentId likewise hash to 0 when null.
        int expiresHash = 0;
        int previewHash;
        if (boxed == null) {
            previewHash = 0;
        } else {
            previewHash = boxed.hashCode();
        }

        boxed = this.contentId;
        int contentHash;
        if (boxed == null) {
            contentHash = 0;
        } else {
            contentHash = boxed.hashCode();
        }

        boxed = this.expires;
        if (boxed != null) {
            expiresHash = boxed.hashCode();
        }

        // previewId, contentId and expires each add their hash after a scaling by 31, and
        // messageId comes last, so the hash follows the equals order.
        hash = ((hash * 31 + previewHash) * 31 + contentHash) * 31 + expiresHash;
        value = this.messageId;
        // As an example of the fold, messageId 8589934593 (2^33+1) has high half 2 and low half 1,
        // which gives 3.
        return hash * 31 + (int)(value ^ value >>> 32);
    }

    @Override
    public  String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StaticAttachmentWithMessageIdData(attachmentId=");
        builder.append(this.attachmentId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", flags=");
        builder.append(this.flags);
        builder.append(", previewId=");
        builder.append(this.previewId);
        builder.append(", contentId=");
        builder.append(this.contentId);
        builder.append(", expires=");
        builder.append(this.expires);
        builder.append(", messageId=");
        return ToStringHelper.append(builder, this.messageId, ")");
    }
}
