/*
 * Discards a folder-add request on four errors: the folder already exists, its name is invalid or
 * too long, or MAX_FOLDERS is reported. All other codes are ignored.
 */
package errorhandlers;

import kotlin.collections.EmptyList;

import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import errors.ErrorCode;

import userrequest.result.ModifyResult;
import userrequest.result.TypedModifier;

public final class FolderAddErrorHandler extends TypedModifier {
    @Override // userrequest.result.TypedModifier
    public final ModifyResult resolve(UserRequest userRequest, ErrorCode errorCode) {
        FolderAddUserRequest folderAddUserRequest = (FolderAddUserRequest) userRequest;
        switch (errorCode) {
            case FOLDER_EXISTS:
            case FOLDER_INVALID_NAME:
            case FOLDER_NAME_TOO_LONG:
            case MAX_FOLDERS:
                // None of these four codes produces events or a replacement request.
                return new ModifyResult.Discard(EmptyList.INSTANCE, null);
            default:
                return ModifyResult.Ignore.INSTANCE;
        }
    }
}
