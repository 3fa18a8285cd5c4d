/*
 * Builds a new RetryConfig on each call: ERROR with 5000 and 1.25, and CONNECTION with 10000 and
 * 1.5.
 */
package app.retry3;

public final class RetryConfigs implements RetryConfigSource {
    @Override
    public RetryConfig getErrorConfig() {
        return new RetryConfig(RetryConfig.Type.ERROR, 5000L, 1.25f);
    }

    @Override
    public RetryConfig getConnectionConfig() {
        return new RetryConfig(RetryConfig.Type.CONNECTION, 10000L, 1.5f);
    }
}
