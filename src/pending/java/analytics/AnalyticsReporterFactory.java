package analytics;

/**
 * Each get call wraps the sink returned by the provider in a new AnalyticsReporterImpl.
 */
public final class AnalyticsReporterFactory implements G4.g_2 {
    public final G4.g_2<AnalyticsEventSink> provider;

    public AnalyticsReporterFactory(G4.g_2<AnalyticsEventSink> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AnalyticsEventSink analyticsEventSink = this.provider.get();
        return new AnalyticsReporterImpl(analyticsEventSink);
    }
}
