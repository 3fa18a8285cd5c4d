package app.collections;

import account.lookup.VisibilityMapper;
import app.folder2.FolderPositionData;
import app.folder2.FolderPositionUpdate;
import change.FolderAdded;

/**
 * Snapshots and shifts a FolderAdded change. An add has no old side, so only its new position
 * moves.
 */
public final class Collections {
    public static final FolderPositionData toPositionData(FolderAdded folderAdded) {
        return new FolderPositionData(folderAdded.getTime(), VisibilityMapper.toBoolean(folderAdded.folderType), Long.valueOf(folderAdded.position), null, null);
    }

    // A zero delta returns the change unchanged.
    public static final FolderAdded applyUpdate(FolderAdded folderAdded, FolderPositionUpdate update) {
        long newPositionDelta = update.newPositionDelta;
        if (newPositionDelta == 0L) {
            return folderAdded;
        }
        return folderAdded.copy(folderAdded.getTime(), folderAdded.getMarker(), folderAdded.isUserRequestResult(), folderAdded.folderId, folderAdded.folderName, folderAdded.folderType, folderAdded.position + newPositionDelta, folderAdded.oldFolderId);
    }
}
