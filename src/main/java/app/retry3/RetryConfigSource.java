/*
 * Supplies two retry configurations, one for errors and one for connections.
 */
package app.retry3;

public interface RetryConfigSource {
    RetryConfig getErrorConfig();
    RetryConfig getConnectionConfig();
}
