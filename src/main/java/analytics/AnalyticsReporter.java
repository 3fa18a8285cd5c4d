/*
 * Contract for reporting analytics, one method per kind of event. Most methods take the
 * AnalyticsUser the event concerns plus that event's extra values. AnalyticsReporterImpl builds
 * one event object per call and passes it to an AnalyticsEventSink, so the method names matter
 * less than the event class each one maps to there.
 */
package analytics;

import app.analytics2.AnalyticsUser;
import app.analytics2.OutboxStatus;

import kotlin.Pair;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public interface AnalyticsReporter {
    void flush();

    void reportCancel(AnalyticsUser type);

    void reportClose(AnalyticsUser type);

    void reportCount(AnalyticsUser type, int id);

    void reportRevision(long revision, AnalyticsUser type);

    void reportEnabled(AnalyticsUser type, boolean enabled);

    void reportError(AnalyticsUser type, String message, Throwable throwable);

    void reportFailure(AnalyticsUser type, long revision, Collection<Integer> messageTypes, Throwable reason, app.report.Dump dump);

    /**
     * AnalyticsReporterImpl folds the two booleans into a single code of 1, 2 or 3.
     */
    void reportFlags(AnalyticsUser type, boolean expandedBody, boolean expandedAttachments);

    void reportIndex(AnalyticsUser type, int id);

    void reportItems(AnalyticsUser type, List items);

    void reportName(AnalyticsUser type, String id);

    void reportOpen(AnalyticsUser type);

    void reportPair(AnalyticsUser type, String pair, String objectId);

    void reportPosition(AnalyticsUser type, int position);

    void reportQuery(AnalyticsUser type, String query);

    void reportRange(AnalyticsUser type, long from, long to);

    void reportRangeCount(AnalyticsUser type, long from, long to);

    void reportResults(AnalyticsUser type, List items);

    void reportSelection(AnalyticsUser type, LinkedList items);

    void reportSize(long size, AnalyticsUser type);

    /**
     * Takes no AnalyticsUser; the resulting event carries only the storage info.
     */
    void reportSnapshot(app.storage2.StorageUsageInfo info);

    void reportStart(AnalyticsUser type);

    void reportStatuses(AnalyticsUser type, List<? extends Pair<Integer, ? extends OutboxStatus>> statuses);

    void reportStop(AnalyticsUser type);

    void reportWithCallback(AnalyticsUser type, int id, app.report.Dump callback);

    /**
     * AnalyticsReporterImpl sends this as a login event and keeps nothing, so later events are not
     * tagged with the id.
     */
    void setUserId(String userId);
}
