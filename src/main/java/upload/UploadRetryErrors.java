/*
 * Upload error codes grouped for retry: block size mismatch and checksum mismatch, both also
 * listed in UploadFatalErrors.
 */
package upload;

import java.util.Set;

import errors.ErrorCode;

import kotlin.collections.ArraysKt;

public final class UploadRetryErrors {
    public static final Set<ErrorCode> errorCodes = ArraysKt.toSet(new ErrorCode[]{
            ErrorCode.UPLOAD_BLOCK_SIZE_MISMATCH, ErrorCode.UPLOAD_CHECKSUM_MISMATCH});

}
