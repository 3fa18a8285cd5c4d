package analytics;

import callbacks.AnalyticsCallback;

import events.AnalyticsEvent;

/**
 * AnalyticsReporterImpl always passes a null callback.
 */
public interface AnalyticsEventSink {
    void dispatch(AnalyticsEvent event, AnalyticsCallback callback);
}
