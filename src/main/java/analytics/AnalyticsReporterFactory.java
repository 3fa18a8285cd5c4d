/*
 * Builds a new AnalyticsReporterImpl on every get, asking the injected provider for the sink each
 * time.
 */
package analytics;

public final class AnalyticsReporterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsEventSink> provider;

    public AnalyticsReporterFactory(javax.inject.Provider<AnalyticsEventSink> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AnalyticsEventSink analyticsEventSink = this.provider.get();
        return new AnalyticsReporterImpl(analyticsEventSink);
    }
}
