/*
 * One call taking a long timestamp and a continuation, returning Object.
 */
package app.cydevo;

public interface AccountTimestampCallback {
    Object invokeWithTimestamp(long timestamp, kotlin.coroutines.Continuation<? super Object> continuation);
}
