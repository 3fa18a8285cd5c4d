/*
 * Abstract read-only result exposing error type, message, source, status, retry count and a cached
 * flag; defaultBuilder hands out a builder preset to unknown and no-error values.
 */
package app.collect;

import com.google.mlkit.common.sdkinternal.k_2;

public abstract class DetectionResult {
    public static DetectionResultBuilder defaultBuilder() {
        DetectionResultBuilder builder = new DetectionResultBuilder();
        builder.cached = false;
        // Bits 1 and 2 are set here and bit 4 after retryCount, so a builder whose flags start at
        // 0 ends with setFlags 7.
        builder.setFlags = (byte) (builder.setFlags | 1 | 2);
        builder.source = k_2.UNKNOWN;
        builder.errorCode = ErrorCode.NO_ERROR;
        builder.status = StatusCode.UNKNOWN_STATUS;
        builder.retryCount = 0;
        builder.setFlags = (byte) (builder.setFlags | 4);
        return builder;
    }

    public abstract ErrorCode getErrorType();

    public abstract String getMessage();

    public abstract k_2 getSource();

    public abstract StatusCode getStatus();

    public abstract int getRetryCount();

    public abstract boolean isCached();
}
