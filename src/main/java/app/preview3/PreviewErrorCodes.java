/*
 * Holds one static HashSet of five ErrorCode values, built when the class loads, for membership
 * tests.
 */
package app.preview3;

import kotlin.collections.SetsKt;

import errors.ErrorCode;

import java.util.HashSet;

public final class PreviewErrorCodes {
    public static final HashSet nonRetryableErrors = SetsKt.hashSetOf(new ErrorCode[]{ErrorCode.INVALID_ARGS, ErrorCode.MISUSE,
            ErrorCode.LIMITS_VIOLATION, ErrorCode.ATTACHMENT_NOT_FOUND,
            ErrorCode.PREVIEW_UNAVAILABLE});
}
