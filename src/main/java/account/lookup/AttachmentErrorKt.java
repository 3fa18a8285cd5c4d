/*
 * Maps the four attachment-limit error codes to AttachmentError values.
 */
package account.lookup;

import app.attachment4.AttachmentError;
import errors.ErrorCode;

public final class AttachmentErrorKt {
    public static final AttachmentError toValidationError(ErrorCode errorCode) {
        switch (errorCode) {
            case ATTACHMENT_RESTRICTED:
                return AttachmentError.RESTRICTED;
            case DRAFT_MAX_ATTACHMENTS:
                return AttachmentError.COUNT_LIMIT_EXCEEDED;
            case DRAFT_MAX_ATTACHMENTS_SIZE:
                return AttachmentError.TOTAL_SIZE_LIMIT_EXCEEDED;
            case DRAFT_ATTACHMENT_TOO_LARGE:
                return AttachmentError.SIZE_LIMIT_EXCEEDED;
            default:
                // Every other error code gives null, so callers must be ready for a null result.
                return null;
        }
    }
}
