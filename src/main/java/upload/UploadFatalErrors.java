/*
 * Error codes grouped as fatal for an upload: not found, block size mismatch, block out of range
 * and checksum mismatch. Both codes in UploadRetryErrors are included.
 */
package upload;

import java.util.Set;

import errors.ErrorCode;

import kotlin.collections.ArraysKt;

public final class UploadFatalErrors {
    public static final Set<ErrorCode> errorCodes = ArraysKt.toSet(new ErrorCode[]{ErrorCode.UPLOAD_NOT_FOUND,
            ErrorCode.UPLOAD_BLOCK_SIZE_MISMATCH,
            ErrorCode.UPLOAD_BLOCK_OUT_OF_RANGE,
            ErrorCode.UPLOAD_CHECKSUM_MISMATCH});
}
