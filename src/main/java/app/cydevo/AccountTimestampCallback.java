package app.cydevo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface AccountTimestampCallback {
    /**
     * Returns the result or the suspension marker. The timestamp is passed through as a raw long.
     */
    Object invokeWithTimestamp(long timestamp, ContinuationImpl continuation);
}
