/*
 * Immutable snapshot of a folder: id, name, optional visibility, position and three long counters.
 * All seven fields take part in equality and hash.
 */
package app.dynamic;

import kotlin.jvm.internal.Intrinsics;

public final class FolderData {
    public final long id;
    public final String name;
    /**
     * isVisible is a Boolean rather than a boolean, so it has three states. Null compares equal
     * only to null and adds 0 to the hash.
     */
    public final Boolean isVisible;
    public final long position;
    public final long unread;
    public final long unseen;
    public final long total;

    public FolderData(long id, String name, Boolean isVisible, long position, long unread, long unseen, long total) {
        this.id = id;
        this.name = name;
        this.isVisible = isVisible;
        this.position = position;
        this.unread = unread;
        this.unseen = unseen;
        this.total = total;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FolderData)) return false;
        FolderData that = (FolderData) o;
        // The id is compared first, so folders with different ids are rejected before any other
        // field is read.
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.isVisible, that.isVisible)) return false;
        if (this.position != that.position) return false;
        if (this.unread != that.unread) return false;
        if (this.unseen != that.unseen) return false;
        if (this.total != that.total) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Every long field is folded to 32 bits by XOR of its two halves, as Long.hashCode does.
        result = 31 * result + (int) (this.id ^ (this.id >>> 32));
        result = 31 * result + this.name.hashCode();
        result = 31 * result + (this.isVisible != null ? this.isVisible.hashCode() : 0);
        result = 31 * result + (int) (this.position ^ (this.position >>> 32));
        result = 31 * result + (int) (this.unread ^ (this.unread >>> 32));
        result = 31 * result + (int) (this.unseen ^ (this.unseen >>> 32));
        // Each counter is weighted by its own power of 31, so swapping the unread and unseen
        // values of a folder usually changes its hash.
        result = 31 * result + (int) (this.total ^ (this.total >>> 32));
        return result;
    }

    public final String toString() {
        return "DynamicFolderData(" + "id=" + this.id + ", name=" + this.name + ", isVisible=" + this.isVisible + ", position=" + this.position + ", unread=" + this.unread + ", unseen=" + this.unseen + ", total=" + this.total + ')';
    }
}
