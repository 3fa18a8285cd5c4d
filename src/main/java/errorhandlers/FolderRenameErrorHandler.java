/*
 * Discards a folder-rename request on five errors: the folder is missing or is a system folder,
 * the new name is invalid or too long, or a folder of that name already exists.
 */
package errorhandlers;

import kotlin.collections.EmptyList;

import net.calrarex.mail.data.mail.userrequest.FolderRenameUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import errors.ErrorCode;

import userrequest.result.ModifyResult;
import userrequest.result.TypedModifier;

public final class FolderRenameErrorHandler extends TypedModifier {
    @Override // userrequest.result.TypedModifier
    public final ModifyResult resolve(UserRequest userRequest, ErrorCode errorCode) {
        FolderRenameUserRequest folderRenameUserRequest = (FolderRenameUserRequest) userRequest;
        switch (errorCode) {
            case FOLDER_NOT_EXISTS:
            case FOLDER_IS_SYSTEM:
            case FOLDER_INVALID_NAME:
            case FOLDER_NAME_TOO_LONG:
            case FOLDER_EXISTS:
                // All five codes share one Discard with no events and no replacement request.
                return new ModifyResult.Discard(EmptyList.INSTANCE, null);
            default:
                return ModifyResult.Ignore.INSTANCE;
        }
    }
}
