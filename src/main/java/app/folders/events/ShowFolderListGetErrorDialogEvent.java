/*
 * Asks the folder list to show the error dialog for a failed folder fetch, identified by the fixed
 * alert id get_error.
 */
package app.folders.events;

public final class ShowFolderListGetErrorDialogEvent extends FolderListEvent {
    public final String alertId;

    public ShowFolderListGetErrorDialogEvent() {
        // Fixed for every instance, so any two of these events compare equal and hash alike; it
        // differs from the delete-folder dialog id.
        this.alertId = "get_error";
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ShowFolderListGetErrorDialogEvent)) {
            return false;
        } else {
            final ShowFolderListGetErrorDialogEvent otherGetErrorDialogEvent = (ShowFolderListGetErrorDialogEvent)obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, otherGetErrorDialogEvent.alertId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.alertId.hashCode();
    }

    @Override
    public final String toString() {
        return c.StringAppender.append(new StringBuilder("ShowFolderListGetErrorDialogEvent(alertId="), this.alertId, ")");
    }
}
