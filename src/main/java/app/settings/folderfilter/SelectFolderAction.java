/*
 * Holds the id of the clicked folder row; equality and hashing use only that id, so two clicks on
 * one row give equal actions.
 */
package app.settings.folderfilter;

/**
 * A click on a folder row of the list.
 */
public final class SelectFolderAction extends FilterAction2 {
    public final long folderId;

    public SelectFolderAction(long folderId) {
        this.folderId = folderId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SelectFolderAction) && this.folderId == ((SelectFolderAction) obj).folderId;
    }

    @Override
    public int hashCode() {
        // Id 5 hashes to 5, since its high half is zero.
        return (int) (this.folderId ^ (this.folderId >>> 32));
    }

    @Override
    public String toString() {
        return "SelectFolderAction(folderId=" + this.folderId + ")";
    }
}
