/*
 * Holds one message preview as an immutable value: message, folder and content ids, a creation
 * time, flags, an icon byte, an optional thread id and a count of regular attachments. equals
 * compares all eight fields, and hashCode mixes the same eight fields in the same order, so equal
 * instances always hash alike. toString prints every field.
 */
package app.dynamic;

import J1.LongAppender;

public final class DynamicMessagePreviewData {
    public final long messageId;
    public final long folderId;
    public final long ctime;
    public final int flags;
    public final byte icon;
    /**
     * threadId is the only field that can be null, so equals and hashCode are the only places that
     * need a null check.
     */
    public final Long threadId;
    public final long contentId;
    public final long regularAttachmentCount;

    public DynamicMessagePreviewData(long messageId, long folderId, long ctime, int flags, byte icon, Long threadId, long contentId, long regularAttachmentCount) {
        this.messageId = messageId;
        this.folderId = folderId;
        this.ctime = ctime;
        this.flags = flags;
        this.icon = icon;
        this.threadId = threadId;
        this.contentId = contentId;
        this.regularAttachmentCount = regularAttachmentCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicMessagePreviewData)) {
            return false;
        }
        DynamicMessagePreviewData dynamicMessagePreviewData = (DynamicMessagePreviewData) obj;
        if (this.messageId != dynamicMessagePreviewData.messageId) {
            return false;
        }
        if (this.folderId != dynamicMessagePreviewData.folderId) {
            return false;
        }
        if (this.ctime != dynamicMessagePreviewData.ctime) {
            return false;
        }
        if (this.flags != dynamicMessagePreviewData.flags) {
            return false;
        }
        if (this.icon != dynamicMessagePreviewData.icon) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise uses Long.equals, so two separate Long
        // objects holding the same value match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.threadId, dynamicMessagePreviewData.threadId)) {
            return false;
        }
        if (this.contentId != dynamicMessagePreviewData.contentId) {
            return false;
        }
        return this.regularAttachmentCount == dynamicMessagePreviewData.regularAttachmentCount;
    }

    @Override
    public final int hashCode() {
        long id = this.messageId;
        long folder = this.folderId;
        long time = this.ctime;
        // Each long is folded to an int by XORing its high and low 32 bits, as Long.hashCode does;
        // for example messageId 0x0000000100000001 gives 0x0000000100000001 ^ 0x1 =
        // 0x0000000100000000, which casts to 0. Each field's hash is added, then the total is
        // multiplied by 31, in field order.
        int hashCode = ((((((((((int) (id ^ (id >>> 32))) * 31) + ((int) (folder ^ (folder >>> 32)))) * 31) + ((int) (time ^ (time >>> 32)))) * 31) + this.flags) * 31) + this.icon) * 31;
        Long thread = this.threadId;
        // A null threadId adds 0, so a null thread and a thread whose hash is 0 hash the same,
        // though equals still tells them apart.
        int threadHash = thread == null ? 0 : thread.hashCode();
        long content = this.contentId;
        int partial = (((hashCode + threadHash) * 31) + ((int) (content ^ (content >>> 32)))) * 31;
        long attachments = this.regularAttachmentCount;
        return partial + ((int) (attachments ^ (attachments >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DynamicMessagePreviewData(id=");
        sb.append(this.messageId);
        sb.append(", folderId=");
        sb.append(this.folderId);
        sb.append(", ctime=");
        sb.append(this.ctime);
        sb.append(", flags=");
        sb.append(this.flags);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", threadId=");
        sb.append(this.threadId);
        sb.append(", contentId=");
        sb.append(this.contentId);
        sb.append(", regularAttachmentCount=");
        return LongAppender.append(sb, this.regularAttachmentCount, ")");
    }
}
