package app.folders.events;

/**
 * Sent when a dragged folder row is dropped; the view model stores its new section and position.
 */
public final class OpenItemEvent extends FolderListUiState {
    public final long folderId;

    public OpenItemEvent(long folderId) {
        this.folderId = folderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OpenItemEvent && this.folderId == ((OpenItemEvent) obj).folderId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.folderId);
    }

    @Override
    public final String toString() {
        return "OpenItemEvent(folderId=" + this.folderId + ")";
    }
}
