package app.folders.events;

/**
 * Sent when the more-options button of a folder row is clicked; the view model opens its menu.
 */
public final class FolderItemClicked extends FolderListUiState {
    public final long folderId;

    public FolderItemClicked(long folderId) {
        this.folderId = folderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderItemClicked)) {
            return false;
        }
        FolderItemClicked other = (FolderItemClicked) obj;
        return this.folderId == other.folderId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.folderId);
    }

    @Override
    public final String toString() {
        return "FolderItemClicked(" + "folderId=" + this.folderId + ")";
    }
}
