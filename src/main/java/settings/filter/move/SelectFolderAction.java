package settings.filter.move;

/**
 * A folder row was chosen; folderId -1 is the top row that clears the move.
 */
public final class SelectFolderAction extends SettingsFilterMoveAction {
    public final long folderId;

    public SelectFolderAction(long folderId) {
        this.folderId = folderId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SelectFolderAction && this.folderId == ((SelectFolderAction) other).folderId;
    }

    @Override
    public final int hashCode() {
        return (int) (this.folderId ^ (this.folderId >>> 32));
    }

    @Override
    public final String toString() {
        return "SelectFolderAction(folderId=" + this.folderId + ")";
    }
}
