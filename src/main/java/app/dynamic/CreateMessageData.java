/*
 * Immutable description of a message to create: times, flags, icon, thread and content id. Folder
 * and attachment values are fixed and never stored, so they show only in the hash and the string
 * form. Equality compares the six stored fields.
 */
package app.dynamic;

import kotlin.jvm.internal.Intrinsics;

public final class CreateMessageData {
    public final long ctime;
    public final int flags;
    public final byte icon;
    public final Long mtime;
    public final Long thread;
    public final long contentId;

    /**
     * There are no parameters for folder or attachments, because their values are fixed for every
     * instance.
     */
    public CreateMessageData(long ctime, int flags, byte icon, Long mtime, Long thread, long contentId) {
        this.ctime = ctime;
        this.flags = flags;
        this.icon = icon;
        this.mtime = mtime;
        this.thread = thread;
        this.contentId = contentId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreateMessageData)) return false;
        CreateMessageData that = (CreateMessageData) o;
        // The fixed folder and attachment values are not compared, since they never differ between
        // instances.
        if (this.ctime != that.ctime) return false;
        if (this.flags != that.flags) return false;
        if (this.icon != that.icon) return false;
        if (!this.mtime.equals(that.mtime)) return false;
        if (!Intrinsics.areEqual(this.thread, that.thread)) return false;
        if (this.contentId != that.contentId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // folder is always 10002
        int result = 10002;
        // The fixed seed and the fixed terms below move every hash by the same amount, so they
        // never tell two instances apart. 1237 is what Boolean.hashCode gives for false, matching
        // how MessageData hashes its boolean.
        result = 31 * result + (int) (this.ctime ^ (this.ctime >>> 32));
        result = 31 * result + this.flags;
        result = 31 * result + (int) this.icon;
        // hasAttachments is always false
        result = 31 * result + 1237;
        // regularAttachmentCount is always 0
        result = 31 * result + 0;
        result = 31 * result + this.mtime.hashCode();
        // A null thread adds 0 to the hash.
        result = 31 * result + (this.thread != null ? this.thread.hashCode() : 0);
        // The content id is folded from 64 to 32 bits with the same XOR of its two halves used for
        // ctime.
        result = 31 * result + (int) (this.contentId ^ (this.contentId >>> 32));
        // regularAttachmentCategoryFlags is always 0
        result = 31 * result;
        return result;
    }

    public final String toString() {
        // The fixed values are written as literals, so the output lists the same fields, in the
        // same order, as MessageData's string form.
        return "DynamicCreateMessageData(" + "folder=10002" + ", ctime=" + this.ctime + ", flags=" + this.flags + ", icon=" + this.icon + ", hasAttachments=false" + ", regularAttachmentCount=0" + ", mtime=" + this.mtime + ", thread=" + this.thread + ", contentId=" + this.contentId + ", regularAttachmentCategoryFlags=0" + ')';
    }
}
