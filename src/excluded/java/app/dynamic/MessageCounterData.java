/*
 * Immutable value holding a folder id, an int of flags and a byte icon. Instances compare and hash
 * field by field, so two counters with the same three values are interchangeable as map keys or
 * set members.
 */
package app.dynamic;

public final class MessageCounterData {
    public final long folderId;
    public final int flags;
    public final byte icon;

    public MessageCounterData(long folderId, int flags, byte icon) {
        this.folderId = folderId;
        this.flags = flags;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageCounterData)) return false;
        MessageCounterData that = (MessageCounterData) o;
        if (this.folderId != that.folderId) return false;
        if (this.flags != that.flags) return false;
        if (this.icon != that.icon) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // The 64-bit id is folded to 32 bits by XOR of its high and low halves, as Long.hashCode
        // does; for example folderId 1L<<32 folds to 1.
        result = 31 * result + (int) (this.folderId ^ (this.folderId >>> 32));
        result = 31 * result + this.flags;
        // The icon is a signed byte, so a negative icon widens to a negative int; icon -1 adds -1
        // here.
        result = 31 * result + (int) this.icon;
        return result;
    }

    public final String toString() {
        return "DynamicMessageCounterData(" + "folderId=" + this.folderId + ", flags=" + this.flags + ", icon=" + this.icon + ')';
    }
}
