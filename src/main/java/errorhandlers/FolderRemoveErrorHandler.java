/*
 * Discards a folder-remove request when the folder is missing, is a system folder or is not empty,
 * and ignores any other ErrorCode.
 */
package errorhandlers;

import kotlin.collections.EmptyList;

import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import errors.ErrorCode;

import userrequest.result.ModifyResult;
import userrequest.result.TypedModifier;

public final class FolderRemoveErrorHandler extends TypedModifier {
    @Override // userrequest.result.TypedModifier
    public final ModifyResult resolve(UserRequest userRequest, ErrorCode errorCode) {
        FolderRemoveUserRequest folderRemoveUserRequest = (FolderRemoveUserRequest) userRequest;
        switch (errorCode) {
            case FOLDER_NOT_EXISTS:
            case FOLDER_IS_SYSTEM:
            case FOLDER_NOT_EMPTY:
                // FOLDER_NOT_EMPTY is discarded here, a case the move and rename handlers do not
                // list.
                return new ModifyResult.Discard(EmptyList.INSTANCE, null);
            default:
                return ModifyResult.Ignore.INSTANCE;
        }
    }
}
