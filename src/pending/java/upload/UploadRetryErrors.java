package upload;

import java.util.Set;

import errors.ErrorCode;

import d5.j_2;

public final class UploadRetryErrors {
    public static final Set<ErrorCode> errorCodes = j_2.t(new ErrorCode[]{
            ErrorCode.UPLOAD_BLOCK_SIZE_MISMATCH, ErrorCode.UPLOAD_CHECKSUM_MISMATCH});

}
