/*
 * Immutable full record of a message: id, folder, times, flags, icon, attachment details, an
 * optional modification time and thread, and a content id. A second constructor accepts the
 * attachment indicator as an int and turns it into the boolean. Equality and hash cover all eleven
 * fields.
 */
package app.dynamic;

import kotlin.jvm.internal.Intrinsics;

public final class MessageData {
    /**
     * The id is the first field compared and hashed, so messages with different ids are rejected
     * before the rest are read.
     */
    public final long id;
    public final long folder;
    public final long ctime;
    public final int flags;
    public final byte icon;
    public final boolean hasAttachments;
    public final long regularAttachmentCount;
    public final int regularAttachmentCategoryFlags;
    /**
     * mtime and thread are boxed Longs and may be null. ctime and contentId are primitives and
     * always have a value.
     */
    public final Long mtime;
    public final Long thread;
    public final long contentId;

    /**
     * Every value is stored as given, with no range checks on counts or flags.
     */
    public MessageData(long id, long folder, long ctime, int flags, byte icon, boolean hasAttachments, long regularAttachmentCount, int regularAttachmentCategoryFlags, Long mtime, Long thread, long contentId) {
        this.id = id;
        this.folder = folder;
        this.ctime = ctime;
        this.flags = flags;
        this.icon = icon;
        this.hasAttachments = hasAttachments;
        this.regularAttachmentCount = regularAttachmentCount;
        this.regularAttachmentCategoryFlags = regularAttachmentCategoryFlags;
        this.mtime = mtime;
        this.thread = thread;
        this.contentId = contentId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageData)) return false;
        MessageData that = (MessageData) o;
        if (this.id != that.id) return false;
        if (this.folder != that.folder) return false;
        if (this.ctime != that.ctime) return false;
        if (this.flags != that.flags) return false;
        if (this.icon != that.icon) return false;
        if (this.hasAttachments != that.hasAttachments) return false;
        if (this.regularAttachmentCount != that.regularAttachmentCount) return false;
        if (this.regularAttachmentCategoryFlags != that.regularAttachmentCategoryFlags) return false;
        // The two nullable fields use areEqual, so two messages that both lack an mtime or a
        // thread still match on that field.
        if (!Intrinsics.areEqual(this.mtime, that.mtime)) return false;
        if (!Intrinsics.areEqual(this.thread, that.thread)) return false;
        if (this.contentId != that.contentId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Each long is folded to 32 bits by XOR of its high and low halves, as Long.hashCode does.
        result = 31 * result + (int) (this.id ^ (this.id >>> 32));
        result = 31 * result + (int) (this.folder ^ (this.folder >>> 32));
        result = 31 * result + (int) (this.ctime ^ (this.ctime >>> 32));
        result = 31 * result + this.flags;
        result = 31 * result + (int) this.icon;
        // The attachment flag adds 1231 or 1237, the Boolean.hashCode values, so it hashes as a
        // boxed Boolean would.
        result = 31 * result + (this.hasAttachments ? 1231 : 1237);
        result = 31 * result + (int) (this.regularAttachmentCount ^ (this.regularAttachmentCount >>> 32));
        result = 31 * result + this.regularAttachmentCategoryFlags;
        // A null mtime or thread adds 0 to the hash.
        result = 31 * result + (this.mtime != null ? this.mtime.hashCode() : 0);
        result = 31 * result + (this.thread != null ? this.thread.hashCode() : 0);
        result = 31 * result + (int) (this.contentId ^ (this.contentId >>> 32));
        return result;
    }

    public final String toString() {
        return "DynamicMessageData(" + "id=" + this.id + ", folder=" + this.folder + ", ctime=" + this.ctime + ", flags=" + this.flags + ", icon=" + this.icon + ", hasAttachments=" + this.hasAttachments + ", regularAttachmentCount=" + this.regularAttachmentCount + ", regularAttachmentCategoryFlags=" + this.regularAttachmentCategoryFlags + ", mtime=" + this.mtime + ", thread=" + this.thread + ", contentId=" + this.contentId + ')';
    }

    /**
     * The row reader's form: the has-attachments column comes as its stored integer, and any
     * non-zero value means the message has attachments.
     */
    public MessageData(long id, long folder, long ctime, int flags, byte icon, int hasAttachments, long regularAttachmentCount, int regularAttachmentCategoryFlags, Long mtime, Long thread, long contentId) {
        // Which constructor runs depends on the static type of the sixth argument: an int literal
        // such as 1 picks this one, and true or false picks the boolean one.
        this(id, folder, ctime, flags, icon, hasAttachments != 0, regularAttachmentCount, regularAttachmentCategoryFlags, mtime, thread, contentId);
    }
}
