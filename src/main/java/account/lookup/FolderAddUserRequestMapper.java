/*
 * Maps folder-add requests for position handling: one path returns a request whose argument
 * position is moved by an update's delta, the other turns a request into position data built from
 * its time, folder type and position. The public entry points applyUpdate and toPositionData only
 * forward to applyIdOffset and toModel, so changing either of those changes both paths.
 */
package account.lookup;

import app.folder2.FolderPositionData;
import app.folder2.FolderPositionUpdate;
import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest;

public final class FolderAddUserRequestMapper {
    // Shifts the request's position by the update's offset; a zero offset leaves the request unchanged.
    public static final FolderAddUserRequest applyIdOffset(FolderAddUserRequest folderAddUserRequest, FolderPositionUpdate positionUpdate) {
        FolderAddUserRequest folderAddUserRequest1;
        if (positionUpdate.newPositionDelta != 0) {
            FolderAddUserRequest.Arguments args = folderAddUserRequest.arguments;
            // Only the position changes; marker, time, applied flag, name, folder type, flags and
            // id carry over, e.g. position 4 with delta -1 gives 3.
            folderAddUserRequest1 = folderAddUserRequest.copy(folderAddUserRequest.getMarker(), folderAddUserRequest.getTime(), folderAddUserRequest.getWasApplied(), args.copy(args.name, args.folderType, args.position + positionUpdate.newPositionDelta, args.flags, args.id));
        } else {
            folderAddUserRequest1 = folderAddUserRequest;
        }
        return folderAddUserRequest1;
    }

    public static final FolderPositionData toModel(FolderAddUserRequest folderAddUserRequest) {
        FolderAddUserRequest.Arguments args = folderAddUserRequest.arguments;
        // Time and position pass straight through, the folder type goes through
        // VisibilityMapper.toBoolean, and the last two arguments are always null.
        return new FolderPositionData(folderAddUserRequest.getTime(), VisibilityMapper.toBoolean(args.folderType), args.position, null, null);
    }

    public static final FolderPositionData toPositionData(FolderAddUserRequest folderAddUserRequest) {
        return toModel(folderAddUserRequest);
    }

    public static final FolderAddUserRequest applyUpdate(FolderAddUserRequest folderAddUserRequest, FolderPositionUpdate positionUpdate) {
        return applyIdOffset(folderAddUserRequest, positionUpdate);
    }
}
