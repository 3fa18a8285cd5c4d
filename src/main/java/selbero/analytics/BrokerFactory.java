/*
 * Builds a RemoteAnalyticsReporter from a ReporterBridge of the same element type T.
 */
package selbero.analytics;

public interface BrokerFactory {
  <T> RemoteAnalyticsReporter<T> createBroker(ReporterBridge<T> paramReporterBridge);
}
