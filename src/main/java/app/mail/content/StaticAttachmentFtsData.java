/*
 * An immutable value pairing a message id and an attachment id with the attachment name, with
 * equality, hashing and toString over the three fields.
 */
package app.mail.content;

import kotlin.jvm.internal.Intrinsics;

import text.ArgumentAppender;

public final class StaticAttachmentFtsData {
    public final long messageId;
    public final long attachmentId;
    public final String name;

    /**
     * The parameters run name, messageId, attachmentId, unlike the field order; passing the two
     * ids swapped compiles without error but builds a different value.
     */
    public StaticAttachmentFtsData( String name, long messageId, long attachmentId) {
        this.messageId = messageId;
        this.attachmentId = attachmentId;
        this.name = name;
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StaticAttachmentFtsData)) {
            return false;
        } else {
            StaticAttachmentFtsData data = (StaticAttachmentFtsData)other;
            if (this.messageId != data.messageId) {
                return false;
            } else if (this.attachmentId != data.attachmentId) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, data.name)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        long value = this.messageId;
        int hash = (int)(value ^ value >>> 32);
        value = this.attachmentId;
        // name.hashCode() is called directly, so hashing needs a non-null name. For example,
        // messageId 1, attachmentId 2 and name "a" (hash 97) give (1*31+2)*31+97 = 1120.
        return this.name.hashCode() + (hash * 31 + (int)(value ^ value >>> 32)) * 31;
    }

    @Override
    public  String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StaticAttachmentFtsData(messageId=");
        builder.append(this.messageId);
        builder.append(", attachmentId=");
        builder.append(this.attachmentId);
        builder.append(", name=");
        return ArgumentAppender.append(builder, this.name, ")");
    }
}
