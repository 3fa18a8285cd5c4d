/*
 * Represents a request to close the dialog whose alert id is delete_folder. The constructor fixes
 * the id, so every instance is equal to every other and all share one hash.
 */
package app.folders.events;

public final class CloseDialogEvent extends FolderListEvent {
    public final String alertId;

    public CloseDialogEvent() {
        // Same alert id that ShowConfirmDeleteFolderDialogEvent sets; keep the two in step if
        // either changes.
        this.alertId = "delete_folder";
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CloseDialogEvent)) {
            return false;
        } else {
            final CloseDialogEvent otherCloseDialogEvent = (CloseDialogEvent)obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, otherCloseDialogEvent.alertId)) {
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
        return c.StringAppender.append(new StringBuilder("CloseDialogEvent(alertId="), this.alertId, ")");
    }
}
