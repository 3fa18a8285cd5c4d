/*
 * Turns a folder-removed change into position data and applies a position shift back to it.
 * toPositionData and applyPositionUpdate only forward to positionOf and applyPosition. Both need
 * the change to carry its folder type and position, and they throw IllegalStateException when it
 * does not.
 */
package app.mail.state;

import account.lookup.VisibilityMapper;
import app.draft.FolderRemoved;
import app.folder2.FolderPositionData;
import app.folder2.FolderPositionUpdate;
import app.mail.folder.FolderVisibility;

/**
 * Snapshots and shifts a FolderRemoved change. A removal has no target side, so only the removed
 * folder's old position moves.
 */
public final class StateMapper {
    // The change must already carry folderType and folderPosition.
    public static final FolderPositionData positionOf(FolderRemoved folderRemoved) {
        FolderVisibility folderType = folderRemoved.folderType;
        if (folderType == null) {
            throw new IllegalStateException("This change was not extended properly");
        } else if (folderRemoved.folderPosition != null) {
            // Only the old side is filled: the two nulls leave the target side empty, and the
            // folder type is passed as the boolean VisibilityMapper gives.
            return new FolderPositionData(folderRemoved.getTime(), null, null, VisibilityMapper.toBoolean(folderType), folderRemoved.folderPosition);
        } else {
            throw new IllegalStateException("This change was not extended properly");
        }
    }

    // A zero delta returns the change unchanged.
    public static final FolderRemoved applyPosition(FolderRemoved folderRemoved, FolderPositionUpdate update) {
        long oldPositionDelta = update.oldPositionDelta;
        if (oldPositionDelta == 0L) {
            return folderRemoved;
        }
        // This check comes after the zero test, so a change without a position passes through
        // untouched when the delta is zero.
        Long folderPosition = folderRemoved.folderPosition;
        if (folderPosition == null) {
            throw new IllegalStateException("This change was not extended properly");
        }
        // Shifts the position by the delta (position 5 with delta -1 becomes 4) and keeps time,
        // marker, request flag, id and type.
        return folderRemoved.copy(folderRemoved.getTime(), folderRemoved.getMarker(), folderRemoved.isUserRequestResult(), folderRemoved.folderId, folderRemoved.folderType, folderPosition + oldPositionDelta);
    }

    public static final FolderPositionData toPositionData(FolderRemoved folderRemoved) {
        return positionOf(folderRemoved);
    }

    public static final FolderRemoved applyPositionUpdate(FolderRemoved folderRemoved, FolderPositionUpdate update) {
        return applyPosition(folderRemoved, update);
    }
}
