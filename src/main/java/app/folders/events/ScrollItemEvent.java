package app.folders.events;

/**
 * Sent when a folder row is picked up for dragging; the view model marks it selected.
 */
public final class ScrollItemEvent extends FolderListUiState {
    public final long folderId;

    public ScrollItemEvent(long folderId) {
        this.folderId = folderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ScrollItemEvent && this.folderId == ((ScrollItemEvent) obj).folderId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.folderId);
    }

    @Override
    public final String toString() {
        return "ScrollItemEvent(folderId=" + this.folderId + ")";
    }
}
