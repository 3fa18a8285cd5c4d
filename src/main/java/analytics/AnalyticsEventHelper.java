/*
 * Binds one AnalyticsUser to an AnalyticsReporter so callers can report without passing the user
 * each time. Each method forwards straight to the reporter with the stored user, and reportItems
 * hands its list to the reporter's reportResults.
 */
package analytics;

import app.analytics2.AnalyticsUser;
import app.analytics2.OutboxStatus;

import kotlin.Pair;

import java.util.List;

public final class AnalyticsEventHelper {
    public final AnalyticsUser eventType;
    public final AnalyticsReporter reporter;

    public AnalyticsEventHelper(AnalyticsUser eventType, AnalyticsReporter reporter) {
        this.eventType = eventType;
        this.reporter = reporter;
    }

    public final void reportItems(List items) {
        this.reporter.reportResults(this.eventType, items);
    }

    public final void reportWithCallback(int type, app.report.Dump callback) {
        this.reporter.reportWithCallback(this.eventType, type, callback);
    }

    public final void reportStatuses(List<? extends Pair<Integer, ? extends OutboxStatus>> statuses) {
        this.reporter.reportStatuses(this.eventType, statuses);
    }
}
