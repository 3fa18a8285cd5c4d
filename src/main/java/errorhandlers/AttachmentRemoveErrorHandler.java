/*
 * Discards an attachment-remove request when the server reports that the message or the attachment
 * is missing, and ignores every other ErrorCode.
 */
package errorhandlers;

import kotlin.collections.EmptyList;

import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import errors.ErrorCode;

import userrequest.result.ModifyResult;
import userrequest.result.TypedModifier;

public final class AttachmentRemoveErrorHandler extends TypedModifier {
    @Override // userrequest.result.TypedModifier
    public final ModifyResult resolve(UserRequest userRequest, ErrorCode errorCode) {
        AttachmentRemoveUserRequest attachmentRemoveUserRequest = (AttachmentRemoveUserRequest) userRequest;
        switch (errorCode) {
            case MESSAGE_NOT_FOUND:
            case ATTACHMENT_NOT_FOUND:
                // The Discard carries an empty event list and null in place of a rebuilt request,
                // unlike the add and clone handlers.
                return new ModifyResult.Discard(EmptyList.INSTANCE, null);
            default:
                return ModifyResult.Ignore.INSTANCE;
        }
    }
}
