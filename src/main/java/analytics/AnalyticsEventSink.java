/*
 * Single outlet for built events; AnalyticsReporterImpl always passes null for the callback.
 */
package analytics;

import app.analytics2.AnalyticsArguments;

import app.analytics2.AnalyticsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AnalyticsEventSink {
    void dispatch(AnalyticsEvent<? extends AnalyticsArguments> event, Function0<Unit> onAnalyticsSent);
}
