/*
 * Records that an option with a given action id was chosen for a folder, as a value compared on
 * both the folder id and the action id. FolderOptionMenuAction builds these from menu selections.
 */
package app.folders.events;

public final class FolderOptionClickedAction extends FolderListUiState {
    public final long folderId;
    public final String actionId;

    public FolderOptionClickedAction(final long folderId, final String actionId) {
        this.folderId = folderId;
        this.actionId = actionId;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FolderOptionClickedAction)) {
            return false;
        } else {
            final FolderOptionClickedAction otherFolderOptionClickedAction = (FolderOptionClickedAction)obj;
            if (this.folderId != otherFolderOptionClickedAction.folderId) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.actionId, otherFolderOptionClickedAction.actionId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Adds the action id's hash to 31 times the folder id folded to 32 bits by XORing its
        // halves: folder 3 with action id "a" gives 97 + 93 = 190. A null actionId makes this
        // throw.
        return this.actionId.hashCode()
                + 31 * (int)(this.folderId ^ this.folderId >>> 32);
    }

    @Override
    public final String toString() {
        return c.StringAppender.append(new StringBuilder("FolderOptionClickedAction(folderId=").append(this.folderId).append(", actionId="), this.actionId, ")");
    }
}
