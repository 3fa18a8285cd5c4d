/*
 * Mutable record of error type, status, source, last time and retry count; any field left unset is
 * null.
 */
package app.collect;

public final class DetectionDetails {
    public ErrorCode errorType;
    public StatusCode status;
    public SourceDetails source;
    public Long lastTime;
    public Long retryCount;
}
