package app.folders.events;

/**
 * Sent when the more-options button of a folder row is clicked; the view model opens its menu.
 */
public final class RemoveIfPredicate extends FolderListUiState {
    public final long folderId;

    public RemoveIfPredicate(long folderId) {
        this.folderId = folderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RemoveIfPredicate && this.folderId == ((RemoveIfPredicate) obj).folderId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.folderId);
    }

    @Override
    public final String toString() {
        return "RemoveIfPredicate(folderId=" + this.folderId + ")";
    }
}
