package app.analytics;

import app.analytics2.AnalyticsArguments;

import app.analytics2.AnalyticsEvent;

import app.analytics2.AnalyticsUser;

/**
 * Sends analytics events and loads an AnalyticsUser entry by long id.
 */
public interface EventSource {
    void logEventBlocking(AnalyticsEvent<? extends AnalyticsArguments> event);

    AnalyticsUser loadEntry(long id);

    void dispatch(AnalyticsEvent<? extends AnalyticsArguments> event);
}
