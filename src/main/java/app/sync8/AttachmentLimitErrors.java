/*
 * Collects five error codes into one shared array: attachment restriction, draft attachment count,
 * total size, single-file size and a general limits violation.
 */
package app.sync8;

import errors.ErrorCode;

public final class AttachmentLimitErrors {
    public static final ErrorCode[] attachmentErrors = new ErrorCode[] {
            ErrorCode.ATTACHMENT_RESTRICTED,
            ErrorCode.DRAFT_MAX_ATTACHMENTS,
            ErrorCode.DRAFT_MAX_ATTACHMENTS_SIZE,
            ErrorCode.DRAFT_ATTACHMENT_TOO_LARGE,
            ErrorCode.LIMITS_VIOLATION
    };
}
