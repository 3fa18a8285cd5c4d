/*
 * Maps a server ErrorCode for an attachment-add request to a ModifyResult. The two upload codes
 * keep the request: it is rebuilt and paired with a Pending status. The message, restriction and
 * draft-limit codes discard it with a validation error attached, and every other code is ignored.
 */
package errorhandlers;

import app.attachment4.AttachmentError;

import kotlin.collections.EmptyList;

import account.lookup.AttachmentErrorKt;

import app.request.model.RequestStatus;

import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import errors.ErrorCode;

import userrequest.result.ModifyResult;
import userrequest.result.TypedModifier;

public final class AttachmentAddErrorHandler extends TypedModifier {
    @Override // userrequest.result.TypedModifier
    public final ModifyResult resolve(UserRequest userRequest, ErrorCode errorCode) {
        // The cast throws ClassCastException if a request of another type is routed to this
        // handler.
        AttachmentAddUserRequest attachmentAddUserRequest = (AttachmentAddUserRequest) userRequest;
        switch (errorCode) {
            case UPLOAD_NOT_FOUND:
            case UPLOAD_INCOMPLETE:
                // No validation error is set on this path; the rebuilt request goes into an Update
                // together with RequestStatus.Pending built with a null argument.
                return new ModifyResult.Update(AttachmentAddUserRequest.copyWithDefaults((AttachmentAddUserRequest) userRequest, 0L, AttachmentAddUserRequest.Arguments.copyWithMask(attachmentAddUserRequest.arguments, 0L, 0L, 0L, 0L, 0L, null, null, null, null, null, null, null, 1023999), 7), new RequestStatus.Pending(null));
            case MESSAGE_NOT_FOUND:
            case ATTACHMENT_RESTRICTED:
            case DRAFT_MAX_ATTACHMENTS:
            case DRAFT_MAX_ATTACHMENTS_SIZE:
            case DRAFT_ATTACHMENT_TOO_LARGE:
                // The code is turned into an AttachmentError and placed into the rebuilt
                // arguments, which go into the Discard along with an empty event list.
                AttachmentError async_validation_error = AttachmentErrorKt.toValidationError(errorCode);
                return new ModifyResult.Discard(EmptyList.INSTANCE, AttachmentAddUserRequest.copyWithDefaults((AttachmentAddUserRequest) userRequest, 0L, AttachmentAddUserRequest.Arguments.copyWithMask(attachmentAddUserRequest.arguments, 0L, 0L, 0L, 0L, 0L, null, null, null, null, null, null, async_validation_error, 524287), 7));
            default:
                // Any code not listed above yields the shared Ignore instance.
                return ModifyResult.Ignore.INSTANCE;
        }
    }
}
