/*
 * Wraps one folder id as an event that is compared and hashed by that id alone, not by identity.
 */
package app.settings.folderfilter;

/**
 * The chosen folder, handed to the filter editor as the "settings_filter_apply_to_folder" result.
 */
public final class FolderSelectedEvent extends FilterEvent {
    public final long folderId;

    public FolderSelectedEvent(long folderId) {
        this.folderId = folderId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FolderSelectedEvent) && this.folderId == ((FolderSelectedEvent) obj).folderId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id by XORing its high and low halves: id 4294967297 (high 1, low 1)
        // hashes to 0.
        return (int) (this.folderId ^ (this.folderId >>> 32));
    }

    @Override
    public String toString() {
        return "FolderSelectedEvent(folderId=" + this.folderId + ")";
    }
}
