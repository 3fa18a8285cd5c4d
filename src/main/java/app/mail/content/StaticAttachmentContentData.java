/*
 * An immutable value pairing a message id and an attachment id with an optional content id, with
 * equality, hashing and toString over all three fields.
 */
package app.mail.content;

import app.analytics6.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class StaticAttachmentContentData {
    public final long messageId;
    public final long attachmentId;
    public final Long contentId;

    public StaticAttachmentContentData(long messageId, long attachmentId,  Long contentId) {
        this.messageId = messageId;
        this.attachmentId = attachmentId;
        this.contentId = contentId;
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StaticAttachmentContentData)) {
            return false;
        } else {
            StaticAttachmentContentData data = (StaticAttachmentContentData)other;
            if (this.messageId != data.messageId) {
                return false;
            } else if (this.attachmentId != data.attachmentId) {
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
        long value = this.messageId;
        // Both ids are folded by XORing the high half into the low half, the same as
        // Long.hashCode.
        int hash = (int)(value ^ value >>> 32);
        value = this.attachmentId;
        int attachmentHash = (int)(value ^ value >>> 32);
        Long contentId = this.contentId;
        int contentHash;
        if (contentId == null) {
            contentHash = 0;
        } else {
            contentHash = contentId.hashCode();
        }

        // For example, messageId 1, attachmentId 2 and a null contentId give (1*31+2)*31+0 = 1023;
        // with contentId 5 the result is 1028, since a Long of 5 hashes to 5.
        return (hash * 31 + attachmentHash) * 31 + contentHash;
    }

    @Override
    public  String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StaticAttachmentContentData(messageId=");
        builder.append(this.messageId);
        builder.append(", attachmentId=");
        builder.append(this.attachmentId);
        builder.append(", contentId=");
        return ToStringHelper.append(builder, this.contentId, ")");
    }
}
