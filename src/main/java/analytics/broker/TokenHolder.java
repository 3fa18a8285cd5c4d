/*
 * Holds a token string that is fetched or invalidated through suspending calls.
 */
package analytics.broker;

public interface TokenHolder {
    Object getToken(kotlin.coroutines.Continuation<? super String> continuation);

    Object invalidate(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
