/*
 * Adjusts and snapshots folder-removal user requests, where only the removed folder's old position
 * matters. applyDelta ignores newPositionDelta. toSnapshot leaves the new visibility and position
 * null.
 */
package account.lookup;

import app.folder2.FolderPositionData;
import app.folder2.FolderPositionUpdate;
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest;

public final class FolderRemoveMapper {
    // Only the position of the removed folder is affected
    public static final FolderRemoveUserRequest applyDelta(FolderRemoveUserRequest request, FolderPositionUpdate update) {
        long oldPositionDelta = update.oldPositionDelta;
        // With oldPositionDelta 0 the original request object is returned. With position 4 and
        // delta -1 the copy holds position 3 and keeps id, name, type and flags.
        if (oldPositionDelta != 0L) {
            FolderRemoveUserRequest.Arguments arguments = request.arguments;
            request = request.copy(request.getMarker(), request.getTime(), request.getWasApplied(),
                    arguments.copy(arguments.id, arguments.name, arguments.folderType, arguments.position + oldPositionDelta, arguments.flags));
        }
        return request;
    }

    public static final FolderPositionData toSnapshot(FolderRemoveUserRequest folderRemoveUserRequest) {
        FolderRemoveUserRequest.Arguments arguments = folderRemoveUserRequest.arguments;
        // VisibilityMapper.toBoolean throws for a folder type other than VISIBLE or INVISIBLE.
        return new FolderPositionData(folderRemoveUserRequest.getTime(), null, null, VisibilityMapper.toBoolean(arguments.folderType), Long.valueOf(arguments.position));
    }

    public static final FolderPositionData toPositionData(FolderRemoveUserRequest request) {
        return toSnapshot(request);
    }

    public static final FolderRemoveUserRequest withPosition(FolderRemoveUserRequest request, FolderPositionUpdate update) {
        return applyDelta(request, update);
    }
}
