/*
 * Discards a message-move request only when the target folder does not exist, and returns Ignore
 * for every other ErrorCode.
 */
package errorhandlers;

import kotlin.collections.EmptyList;

import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import errors.ErrorCode;

import userrequest.result.ModifyResult;
import userrequest.result.TypedModifier;

public final class MessageMoveErrorHandler extends TypedModifier {
    @Override // userrequest.result.TypedModifier
    public final ModifyResult resolve(UserRequest userRequest, ErrorCode errorCode) {
        MessageMoveUserRequest messageMoveUserRequest = (MessageMoveUserRequest) userRequest;
        switch (errorCode) {
            case FOLDER_NOT_EXISTS:
                // FOLDER_NOT_EXISTS is the only code this handler discards on.
                return new ModifyResult.Discard(EmptyList.INSTANCE, null);
            default:
                return ModifyResult.Ignore.INSTANCE;
        }
    }
}
