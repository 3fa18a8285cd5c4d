/*
 * Adjusts and snapshots folder-move user requests. applyDelta shifts the request's from and to
 * positions by a FolderPositionUpdate and may drop the request entirely. toSnapshot records the
 * move as a FolderPositionData. toPositionData, applyUpdate and withPosition only delegate to
 * these two.
 */
package account.lookup;

import app.folder2.FolderPositionData;
import app.folder2.FolderPositionUpdate;
import net.calrarex.mail.data.mail.userrequest.FolderMoveUserRequest;

public final class FolderMoveMapper {
    // Shifts both positions of the move; returns null when the shifted move no longer changes anything
    public static final FolderMoveUserRequest applyDelta(FolderMoveUserRequest request, FolderPositionUpdate update) {
        long oldPositionDelta = update.oldPositionDelta;
        long newPositionDelta = update.newPositionDelta;
        // When both deltas are zero, the same request is returned unchanged, even if its positions
        // already coincide.
        if (newPositionDelta == 0L && oldPositionDelta == 0L) {
            return request;
        }
        FolderMoveUserRequest.Arguments arguments = request.arguments;
        long toPosition = arguments.toPosition + newPositionDelta;
        long fromPosition = arguments.fromPosition + oldPositionDelta;
        // Example: fromPosition 3 and toPosition 5 of the same type, with oldPositionDelta 2 and
        // newPositionDelta 0, both become 5, so null is returned. A move between different types
        // is always kept.
        if (arguments.fromType == arguments.toType && fromPosition == toPosition) {
            return null;
        }
        return request.copy(request.getMarker(), request.getTime(), request.getWasApplied(),
                arguments.copy(arguments.id, arguments.fromType, fromPosition, arguments.toType, toPosition));
    }

    public static final FolderPositionData toSnapshot(FolderMoveUserRequest folderMoveUserRequest) {
        FolderMoveUserRequest.Arguments arguments = folderMoveUserRequest.arguments;
        // The target type and position fill the first pair of slots and the source the second, the
        // same order ChangeMapper uses.
        return new FolderPositionData(folderMoveUserRequest.getTime(), VisibilityMapper.toBoolean(arguments.toType), Long.valueOf(arguments.toPosition), VisibilityMapper.toBoolean(arguments.fromType), Long.valueOf(arguments.fromPosition));
    }

    public static final FolderPositionData toPositionData(FolderMoveUserRequest folderMoveUserRequest) {
        return toSnapshot(folderMoveUserRequest);
    }

    public static final FolderMoveUserRequest applyUpdate(FolderMoveUserRequest request, FolderPositionUpdate update) {
        return applyDelta(request, update);
    }

    public static final FolderMoveUserRequest withPosition(FolderMoveUserRequest request, FolderPositionUpdate update) {
        return applyDelta(request, update);
    }
}
