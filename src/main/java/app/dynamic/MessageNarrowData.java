/*
 * Immutable message summary of creation time, folder id, optional thread id and content id, with
 * field-by-field equality and hash.
 */
package app.dynamic;

import kotlin.jvm.internal.Intrinsics;

public final class MessageNarrowData {
    public final long ctime;
    public final long folderId;
    /**
     * threadId is a boxed Long and may be null. The other three fields are primitives and always
     * have a value.
     */
    public final Long threadId;
    public final long contentId;

    public MessageNarrowData(long ctime, long folderId, Long threadId, long contentId) {
        this.ctime = ctime;
        this.folderId = folderId;
        this.threadId = threadId;
        this.contentId = contentId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageNarrowData)) return false;
        MessageNarrowData that = (MessageNarrowData) o;
        if (this.ctime != that.ctime) return false;
        if (this.folderId != that.folderId) return false;
        // threadId goes through the null-tolerant areEqual, and the primitive fields use plain
        // comparison.
        if (!Intrinsics.areEqual(this.threadId, that.threadId)) return false;
        if (this.contentId != that.contentId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // The long fields are folded to 32 bits by XOR of their halves, and a null threadId adds
        // 0.
        result = 31 * result + (int) (this.ctime ^ (this.ctime >>> 32));
        result = 31 * result + (int) (this.folderId ^ (this.folderId >>> 32));
        result = 31 * result + (this.threadId != null ? this.threadId.hashCode() : 0);
        result = 31 * result + (int) (this.contentId ^ (this.contentId >>> 32));
        return result;
    }

    public final String toString() {
        return "DynamicMessageNarrowData(" + "ctime=" + this.ctime + ", folderId=" + this.folderId + ", threadId=" + this.threadId + ", contentId=" + this.contentId + ')';
    }
}
