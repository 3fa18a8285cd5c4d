/*
 * Value-type event reporting a completed move: the target folder's id and name, how many items
 * were affected, and optional cancel data. equals and hashCode cover all four fields, and a null
 * cancelData counts as equal only to another null.
 */
package app.foldermove;

import app.async.CancelableData;
import hashing.HashCombiner;

public final class NotifyMessagesMovedResultEvent extends FolderAction {
    public final int affectedCount;
    public final CancelableData cancelData;
    public final long folderId;
    public final String folderName;

    public NotifyMessagesMovedResultEvent(long folderId, String folderName, int affectedCount, CancelableData cancelData) {
        this.folderId = folderId;
        this.folderName = folderName;
        this.affectedCount = affectedCount;
        this.cancelData = cancelData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotifyMessagesMovedResultEvent)) {
            return false;
        }
        NotifyMessagesMovedResultEvent notifyMessagesMovedResultEvent = (NotifyMessagesMovedResultEvent) other;
        long otherId = notifyMessagesMovedResultEvent.folderId;

        if (folderId != otherId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(folderName, notifyMessagesMovedResultEvent.folderName)) {
            return false;
        }
        if (affectedCount != notifyMessagesMovedResultEvent.affectedCount) {
            return false;
        }
        // Intrinsics.areEqual accepts nulls on either side, so two events without cancel data
        // compare equal here.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(cancelData, notifyMessagesMovedResultEvent.cancelData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id is folded as Long.hashCode does, the name is mixed in through
        // HashCombiner.combine, and each later field is added after multiplying by 31; a null
        // cancelData contributes 0.
        int iHashCode = (HashCombiner.combine((int) (folderId ^ (folderId >>> 32)) * 31, folderName, 31) + affectedCount) * 31;
        CancelableData cancelableData = cancelData;
        return iHashCode + (cancelableData == null ? 0 : cancelableData.hashCode());
    }

    @Override
    public final String toString() {
        return "NotifyMessagesMovedResultEvent(folderId=" + folderId + ", folderName=" + folderName + ", affectedCount=" + affectedCount + ", cancelData=" + cancelData + ")";
    }
}
