package analytics.broker;

/**
 * Both calls take the caller's continuation and return an Object result.
 */
public interface TokenHolder {
    Object getToken(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object invalidate(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
