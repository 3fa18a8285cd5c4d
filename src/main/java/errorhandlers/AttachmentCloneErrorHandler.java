/*
 * Maps an ErrorCode for an attachment-clone request to a ModifyResult. Six message, attachment and
 * draft-limit codes discard the request with a validation error set in its rebuilt arguments, and
 * all other codes are ignored.
 */
package errorhandlers;

import app.attachment4.AttachmentError;

import kotlin.collections.EmptyList;

import account.lookup.AttachmentErrorKt;

import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import errors.ErrorCode;

import userrequest.result.ModifyResult;
import userrequest.result.TypedModifier;

public final class AttachmentCloneErrorHandler extends TypedModifier {
    @Override // userrequest.result.TypedModifier
    public final ModifyResult resolve(UserRequest userRequest, ErrorCode errorCode) {
        AttachmentCloneUserRequest attachmentCloneUserRequest = (AttachmentCloneUserRequest) userRequest;
        switch (errorCode) {
            case MESSAGE_NOT_FOUND:
            case ATTACHMENT_NOT_FOUND:
            case ATTACHMENT_RESTRICTED:
            case DRAFT_MAX_ATTACHMENTS:
            case DRAFT_MAX_ATTACHMENTS_SIZE:
            case DRAFT_ATTACHMENT_TOO_LARGE:
                // Unlike the add handler, ATTACHMENT_NOT_FOUND is also discarded here, and no code
                // leads to an Update.
                AttachmentError async_validation_error = AttachmentErrorKt.toValidationError(errorCode);
                return new ModifyResult.Discard(EmptyList.INSTANCE, AttachmentCloneUserRequest.copyWith(attachmentCloneUserRequest, 0L, AttachmentCloneUserRequest.Arguments.copyWithDefaults(attachmentCloneUserRequest.arguments, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, null, null, async_validation_error, 524287), 7));
            default:
                // Other codes return the shared Ignore instance.
                return ModifyResult.Ignore.INSTANCE;
        }
    }
}
