/*
 * Asks the folder list to show a delete-folder confirmation for one folder, carrying its name, a
 * message count held as text and a Bundle of extra data. The constructor fixes the alert id and
 * the ids of the trash, inbox and cancel buttons. Those fields never differ between instances, so
 * only the three passed values decide equality.
 */
package app.folders.events;

import android.os.Bundle;

public final class ShowConfirmDeleteFolderDialogEvent extends FolderListEvent {
    public final String folderName;
    /**
     * Kept as a string, so any formatting of the count happens before the event is built.
     */
    public final String messageCount;
    public final Bundle data;
    public final String alertId;
    public final String buttonTrashId;
    public final String buttonInboxId;
    public final String buttonCancelId;

    public ShowConfirmDeleteFolderDialogEvent(
            final String folderName,
            final String messageCount,
            final Bundle data) {
        this.folderName = folderName;
        this.messageCount = messageCount;
        this.data = data;
        // Same alert id that CloseDialogEvent uses.
        this.alertId = "delete_folder";
        this.buttonTrashId = "trash";
        this.buttonInboxId = "inbox";
        this.buttonCancelId = "cancel";
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ShowConfirmDeleteFolderDialogEvent)) {
            return false;
        } else {
            final ShowConfirmDeleteFolderDialogEvent otherDeleteFolderDialogEvent = (ShowConfirmDeleteFolderDialogEvent)obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.folderName, otherDeleteFolderDialogEvent.folderName)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.messageCount, otherDeleteFolderDialogEvent.messageCount)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, otherDeleteFolderDialogEvent.data)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, otherDeleteFolderDialogEvent.alertId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buttonTrashId, otherDeleteFolderDialogEvent.buttonTrashId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buttonInboxId, otherDeleteFolderDialogEvent.buttonInboxId)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.buttonCancelId, otherDeleteFolderDialogEvent.buttonCancelId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // folderName and data are dereferenced directly, so a null in either makes hashing throw;
        // messageCount and the fixed ids are passed to the combiner helper instead.
        final int nameHash = H0.StringHashCombiner.combine(31 * this.folderName.hashCode(), this.messageCount, 31);
        // The fixed ids still enter the hash, but they are identical for every instance, so in
        // practice only name, count and data vary the result.
        return this.buttonCancelId.hashCode() + H0.StringHashCombiner.combine(H0.StringHashCombiner.combine(H0.StringHashCombiner.combine(31 * (this.data.hashCode() + nameHash),
                this.alertId, 31), this.buttonTrashId, 31), this.buttonInboxId, 31);
    }

    @Override
    public final String toString() {
        return c.StringAppender.append(new StringBuilder("ShowConfirmDeleteFolderDialogEvent(folderName=").append(this.folderName)
                .append(", messageCount=").append(this.messageCount).append(", data=").append(this.data).append(", alertId=")
                .append(this.alertId).append(", buttonTrashId=").append(this.buttonTrashId).append(", buttonInboxId=")
                .append(this.buttonInboxId).append(", buttonCancelId="), this.buttonCancelId, ")");
    }
}
