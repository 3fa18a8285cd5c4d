package app.analytics;

import tracking.AnalyticsArguments;

import tracking.AnalyticsEvent;

import tracking.AnalyticsUser;

/**
 * Registers analytics listeners and loads an AnalyticsUser entry by long id.
 */
public interface EventSource {
    void addListener(AnalyticsEvent<? extends AnalyticsArguments> listener);

    AnalyticsUser loadEntry(long id);

    void removeListener(AnalyticsEvent<? extends AnalyticsArguments> listener);
}
