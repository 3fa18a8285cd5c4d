/*
 * Discards a folder-move request when the folder does not exist or is a system folder, and returns
 * Ignore for every other ErrorCode.
 */
package errorhandlers;

import kotlin.collections.EmptyList;

import net.calrarex.mail.data.mail.userrequest.FolderMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import errors.ErrorCode;

import userrequest.result.ModifyResult;
import userrequest.result.TypedModifier;

public final class FolderMoveErrorHandler extends TypedModifier {
    @Override // userrequest.result.TypedModifier
    public final ModifyResult resolve(UserRequest userRequest, ErrorCode errorCode) {
        FolderMoveUserRequest folderMoveUserRequest = (FolderMoveUserRequest) userRequest;
        switch (errorCode) {
            case FOLDER_NOT_EXISTS:
            case FOLDER_IS_SYSTEM:
                // Both codes give a Discard with an empty event list and a null request.
                return new ModifyResult.Discard(EmptyList.INSTANCE, null);
            default:
                return ModifyResult.Ignore.INSTANCE;
        }
    }
}
