package analytics.broker;

/**
 * Both calls take the caller's continuation and return an Object result.
 */
public interface TokenHolder {
    Object getToken(i5.d_2 continuation);

    Object invalidate(i5.d_2 continuation);
}
