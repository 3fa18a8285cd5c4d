/*
 * Holds the ids of a message, its content and one attachment, with the attachment's name and size.
 * equals compares all five fields, hashCode folds them in the same order, and toString lists them
 * by name, so records built from equal values act as the same map key.
 */
package app.preload;

import text.ToStringHelper;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadAttachmentRequestData {
    public final long messageId;
    public final long messageContentId;
    public final long attachmentId;
    public final String name;
    public final long size;

    /**
     * The constructor takes size before name, unlike the field order, so positional callers must
     * follow this parameter list.
     */
    public PreloadAttachmentRequestData(long messageId, long messageContentId, long attachmentId, long size, String name) {
        this.messageId = messageId;
        this.messageContentId = messageContentId;
        this.attachmentId = attachmentId;
        this.name = name;
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreloadAttachmentRequestData)) return false;

        PreloadAttachmentRequestData that = (PreloadAttachmentRequestData) o;

        if (messageId != that.messageId) return false;
        if (messageContentId != that.messageContentId) return false;
        if (attachmentId != that.attachmentId) return false;
        // areEqual treats two null names as equal and a single null as different.
        if (!Intrinsics.areEqual(name, that.name)) return false;
        return size == that.size;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XORing its high and low halves, as Long.hashCode does.
        // For messageId 4294967297 the halves 1 and 1 cancel, giving 0.
        int result = (int) (messageId ^ (messageId >>> 32));
        result = 31 * result + (int) (messageContentId ^ (messageContentId >>> 32));
        result = 31 * result + (int) (attachmentId ^ (attachmentId >>> 32));
        result = HashCombiner.combine(31 * result, name, 31);
        result = result + (int) (size ^ (size >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // The builder stops after the size label, and finish receives the size value and the
        // closing parenthesis as separate arguments.
        return ToStringHelper.finish(new StringBuilder()
                .append("PreloadAttachmentRequestData(messageId=")
                .append(messageId)
                .append(", messageContentId=")
                .append(messageContentId)
                .append(", attachmentId=")
                .append(attachmentId)
                .append(", name=")
                .append(name)
                .append(", size="), size, ")");
    }
}
