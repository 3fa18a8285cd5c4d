/*
 * Asks the folder list to open the edit dialog for one folder, carrying its id and current name;
 * two requests are equal when both match.
 */
package app.folders.events;

public final class ShowFolderEditDialogEvent extends FolderListEvent {
    public final long folderId;
    public final String folderName;

    public ShowFolderEditDialogEvent(final long folderId, final String folderName) {
        this.folderId = folderId;
        this.folderName = folderName;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ShowFolderEditDialogEvent)) {
            return false;
        } else {
            final ShowFolderEditDialogEvent otherEditFolderDialogEvent = (ShowFolderEditDialogEvent)obj;
            if (this.folderId != otherEditFolderDialogEvent.folderId) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.folderName, otherEditFolderDialogEvent.folderName)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Adds the name's hash to 31 times the id folded to 32 bits by XORing its halves: folder 7
        // named "A" gives 65 + 217 = 282. A null name makes this throw.
        return this.folderName.hashCode()
                + 31 * (int)(this.folderId ^ this.folderId >>> 32);
    }

    @Override
    public final String toString() {
        return c.StringAppender.append(new StringBuilder("ShowFolderEditDialogEvent(folderId=").append(this.folderId).append(", folderName="), this.folderName, ")");
    }
}
