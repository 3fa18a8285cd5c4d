/*
 * Carries the id of the picked target folder as an immutable value; two events are equal when
 * their ids match, whichever instance was sent.
 */
package app.foldermove;

/**
 * A target folder was picked; the selected messages are moved into it.
 */
public final class FolderClickEvent extends FolderEvent {
    public final long folderId;

    public FolderClickEvent(long folderId) {
        this.folderId = folderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderClickEvent)) {
            return false;
        }
        FolderClickEvent other = (FolderClickEvent) obj;
        return this.folderId == other.folderId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so folderId 5 hashes to 5.
        return Long.hashCode(this.folderId);
    }

    @Override
    public final String toString() {
        return "FolderClickEvent(" + "folderId=" + this.folderId + ")";
    }
}
