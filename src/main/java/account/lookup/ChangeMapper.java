/*
 * Adjusts and snapshots FolderMoved events. applyDelta shifts the event's new and old folder
 * positions by a FolderPositionUpdate. toSnapshot turns the event into a FolderPositionData with
 * boolean visibilities. Both need oldFolderType and oldFolderPosition filled in and throw
 * IllegalStateException otherwise.
 */
package account.lookup;

import change.FolderMoved;
import app.folder2.FolderPositionData;
import app.folder2.FolderPositionUpdate;
import app.mail.folder.FolderVisibility;

public final class ChangeMapper {
    public static final FolderMoved applyDelta(FolderMoved event, FolderPositionUpdate update) {
        long oldPositionDelta = update.oldPositionDelta;
        long newPositionDelta = update.newPositionDelta;
        // When both deltas are zero, the same event object is returned without checking the old
        // fields.
        if (newPositionDelta == 0L && oldPositionDelta == 0L) {
            return event;
        }
        if (event.oldFolderType == null) {
            throw new IllegalStateException("This change was not extended properly");
        }
        Long oldFolderPosition = event.oldFolderPosition;
        if (oldFolderPosition == null) {
            throw new IllegalStateException("This change was not extended properly");
        }
        // Example: folderPosition 4 with newPositionDelta 2, and oldFolderPosition 7 with
        // oldPositionDelta -1, give 6 and 6. Time, marker, result flag and both types are carried
        // over.
        return event.copy(event.getTime(), event.getMarker(), event.isUserRequestResult(), event.folderId, event.folderType, event.folderPosition + newPositionDelta, event.oldFolderType, oldFolderPosition + oldPositionDelta);
    }

    public static final FolderPositionData toSnapshot(FolderMoved folderMovedEvent) {
        FolderVisibility oldFolderType = folderMovedEvent.oldFolderType;
        if (oldFolderType == null) {
            throw new IllegalStateException("This change was not extended properly");
        } else if (folderMovedEvent.oldFolderPosition != null) {
            return new FolderPositionData(folderMovedEvent.getTime(), VisibilityMapper.toBoolean(folderMovedEvent.folderType), Long.valueOf(folderMovedEvent.folderPosition), VisibilityMapper.toBoolean(oldFolderType), folderMovedEvent.oldFolderPosition);
        } else {
            throw new IllegalStateException("This change was not extended properly");
        }
    }
}
