package selbero.analytics;

/**
 * Builds an AnalyticsReporter whose type parameter follows the given bridge.
 */
public interface BrokerFactory {
  <T> AnalyticsReporter<T> createBroker(ReporterBridge<T> paramReporterBridge);
}
