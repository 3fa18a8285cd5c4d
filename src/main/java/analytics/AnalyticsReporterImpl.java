/*
 * Turns each AnalyticsReporter call into one concrete analytics event object and hands it to the
 * injected AnalyticsEventSink through send. Every event is stamped with Clock.nowMillis() when the
 * report method runs, not when the sink delivers it. Most methods attach the given AnalyticsUser
 * and wrap their extra values in that event's own arguments class, while reportSnapshot and
 * setUserId build events with no user. The sink is the only state, so any effect of call order
 * comes from the sink alone.
 */
package analytics;

import app.analytics2.PreloadFinishAnalyticsEvent;
import app.analytics2.PreloadStartAnalyticsEvent;
import app.analytics2.AnalyticsUser;
import app.analytics2.OutboxStatus;
import app.analytics2.ApplicationProcessPushAnalyticsEvent;
import app.analytics2.SynchronizationPollAnalyticsEvent;
import app.analytics2.SynchronizationPrepareAnalyticsEvent;
import app.analytics2.StorageUsageAnalyticsEvent;
import app.analytics2.SynchronizationRevisionRangeAnalyticsEventArguments;
import app.analytics2.SynchronizationSplitBrainAnalyticsEvent;
import app.analytics2.SynchronizationUpdateAnalyticsEvent;
import app.analytics2.UserRequestsAddAnalyticsEvent;
import app.analytics2.UserRequestsApplyAnalyticsEvent;
import app.analytics2.DraftAddAttachmentAnalyticsEvent;
import app.analytics2.UserRequestsCollectionArguments;
import app.analytics2.DraftAddToSendQueueAnalyticsEvent;
import app.analytics2.DumpMailboxAnalyticsEvent;
import app.analytics2.UserRequestsReceiveAnalyticsEvent;
import app.analytics2.ErrorAnalyticsEvent;
import app.analytics2.UserRequestsSendAnalyticsEvent;
import app.analytics2.InterfaceUpdaterUpdateAnalyticsEvent;
import app.analytics2.AccountAddAnalyticsEvent;
import app.analytics2.AccountChangeStatusAnalyticsEvent;
import app.analytics2.AccountLoginAnalyticsEvent;
import app.analytics2.MessageBodyLoadFinishedAnalyticsEvent;
import app.analytics2.AccountRegistrationAnalyticsEvent;
import app.analytics2.MessageBodyLoadStartedAnalyticsEvent;
import app.analytics2.AccountRemoveAnalyticsEvent;
import app.analytics2.AccountSetLastActiveEvent;
import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsArguments;
import app.analytics2.PreloadFailEvent;

import app.async.Clock;

import kotlin.Pair;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public final class AnalyticsReporterImpl implements AnalyticsReporter {
    /**
     * Receives every event built here; it is set once in the constructor.
     */
    public final AnalyticsEventSink sink;

    public AnalyticsReporterImpl(AnalyticsEventSink sink) {
        this.sink = sink;
    }

    /**
     * Single exit point for all events; the callback is always null, so callers get no notice when
     * delivery finishes.
     */
    public final void send(AnalyticsEvent<? extends AnalyticsArguments> event) {
        this.sink.dispatch(event, null);
    }

    @Override // analytics.AnalyticsReporter
    public final void flush() {
        Clock.nowMillis();
    }

    @Override // analytics.AnalyticsReporter
    public final void reportCancel(AnalyticsUser type) {
        // Maps a cancel report to PreloadStartAnalyticsEvent, which carries only the timestamp and
        // user.
        send(new PreloadStartAnalyticsEvent(Clock.nowMillis(), type));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportClose(AnalyticsUser type) {
        // Maps a close report to PreloadFinishAnalyticsEvent; like reportCancel it has no
        // arguments object.
        send(new PreloadFinishAnalyticsEvent(Clock.nowMillis(), type));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportCount(AnalyticsUser type, int id) {
        // The int goes into AccountChangeStatusArguments unchanged.
        send(new AccountChangeStatusAnalyticsEvent(Clock.nowMillis(), type, new AccountChangeStatusAnalyticsEvent.AccountChangeStatusArguments(id)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportRevision(long revision, AnalyticsUser type) {
        // Here the revision comes before the user in the parameter list, unlike most methods; it
        // is passed on as given.
        send(new SynchronizationUpdateAnalyticsEvent(Clock.nowMillis(), type, new SynchronizationUpdateAnalyticsEvent.UpdateArguments(revision)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportEnabled(AnalyticsUser type, boolean enabled) {
        // The boolean travels in AccountAddArguments of an AccountAddAnalyticsEvent.
        send(new AccountAddAnalyticsEvent(Clock.nowMillis(), type, new AccountAddAnalyticsEvent.AccountAddArguments(enabled)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportError(AnalyticsUser type, String message, Throwable throwable) {
        // Message and throwable are passed on together without checks.
        send(new ErrorAnalyticsEvent(Clock.nowMillis(), type, new ErrorAnalyticsEvent.ErrorArguments(message, throwable)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportFailure(AnalyticsUser type, long revision, Collection<Integer> messageTypes, Throwable reason, app.report.Dump dump) {
        // All four extras, the dump included, go into one SplitBrainArguments object.
        send(new SynchronizationSplitBrainAnalyticsEvent(Clock.nowMillis(), type, new SynchronizationSplitBrainAnalyticsEvent.SplitBrainArguments(revision, messageTypes, reason, dump)));
    }

    /**
     * Worked cases: (true, true) gives 3, (true, false) gives 2, and both (false, true) and
     * (false, false) give 1, so expandedAttachments only counts when expandedBody is also true.
     */
    @Override // analytics.AnalyticsReporter
    public final void reportFlags(AnalyticsUser type, boolean expandedBody, boolean expandedAttachments) {
        // 3 when both are set, 2 when only the first is set, otherwise 1
        send(new DraftAddAttachmentAnalyticsEvent(Clock.nowMillis(), type, new DraftAddAttachmentAnalyticsEvent.AddAttachmentArguments(expandedBody && expandedAttachments ? 3 : expandedBody ? 2 : 1)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportIndex(AnalyticsUser type, int id) {
        // The int goes into an AccountRemoveAnalyticsEvent unchanged.
        send(new AccountRemoveAnalyticsEvent(Clock.nowMillis(), type, new AccountRemoveAnalyticsEvent.AccountRemoveArguments(id)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportItems(AnalyticsUser type, List items) {
        // Shares UserRequestsCollectionArguments with reportResults; only the event class,
        // UserRequestsAddAnalyticsEvent here, tells the two apart.
        send(new UserRequestsAddAnalyticsEvent(Clock.nowMillis(), type, new UserRequestsCollectionArguments(items)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportWithCallback(AnalyticsUser type, int id, app.report.Dump callback) {
        // The Dump is stored next to the int in the arguments; no method is called on it here.
        send(new DumpMailboxAnalyticsEvent(Clock.nowMillis(), type, new DumpMailboxAnalyticsEvent.DumpMailboxArguments(id, callback)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportName(AnalyticsUser type, String id) {
        // The string id is wrapped in DraftIdArguments as given.
        send(new DraftAddToSendQueueAnalyticsEvent(Clock.nowMillis(), type, new DraftAddToSendQueueAnalyticsEvent.DraftIdArguments(id)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportOpen(AnalyticsUser type) {
        // reportOpen sends the body-load finished event while reportStop sends the started one;
        // consumers see only the event class.
        send(new MessageBodyLoadFinishedAnalyticsEvent(Clock.nowMillis(), type));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportPair(AnalyticsUser type, String pair, String objectId) {
        // Both strings go into PushArguments in the order pair, then objectId.
        send(new ApplicationProcessPushAnalyticsEvent(Clock.nowMillis(), type, new ApplicationProcessPushAnalyticsEvent.PushArguments(pair, objectId)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportPosition(AnalyticsUser type, int position) {
        // The position is wrapped in AccountRegistrationArguments as given.
        send(new AccountRegistrationAnalyticsEvent(Clock.nowMillis(), type, new AccountRegistrationAnalyticsEvent.AccountRegistrationArguments(position)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportQuery(AnalyticsUser type, String query) {
        // The query string becomes the argument of a PreloadFailEvent.
        send(new PreloadFailEvent(Clock.nowMillis(), type, new PreloadFailEvent.PreloadFailArguments(query)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportRange(AnalyticsUser type, long from, long to) {
        // reportRange and reportRangeCount build the same range arguments from (from, to) with no
        // check that from is not greater than to.
        send(new SynchronizationPrepareAnalyticsEvent(Clock.nowMillis(), type, new SynchronizationRevisionRangeAnalyticsEventArguments(from, to)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportRangeCount(AnalyticsUser type, long from, long to) {
        // Differs from reportRange only in the event class: poll here, prepare there.
        send(new SynchronizationPollAnalyticsEvent(Clock.nowMillis(), type, new SynchronizationRevisionRangeAnalyticsEventArguments(from, to)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportResults(AnalyticsUser type, List items) {
        // Same arguments as reportItems, but sent as UserRequestsSendAnalyticsEvent.
        send(new UserRequestsSendAnalyticsEvent(Clock.nowMillis(), type, new UserRequestsCollectionArguments(items)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportSelection(AnalyticsUser type, LinkedList items) {
        // The only method that requires a LinkedList; the list is passed into ReceiveArguments.
        send(new UserRequestsReceiveAnalyticsEvent(Clock.nowMillis(), type, new UserRequestsReceiveAnalyticsEvent.ReceiveArguments(items)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportSize(long size, AnalyticsUser type) {
        // As in reportRevision, the long comes before the user in the parameter list.
        send(new InterfaceUpdaterUpdateAnalyticsEvent(Clock.nowMillis(), type, new InterfaceUpdaterUpdateAnalyticsEvent.InterfaceUpdaterUpdateArguments(size)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportSnapshot(app.storage2.StorageUsageInfo info) {
        // No AnalyticsUser is attached; the event holds only the timestamp and the storage info.
        send(new StorageUsageAnalyticsEvent(Clock.nowMillis(), new StorageUsageAnalyticsEvent.StorageUsageArguments(info)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportStart(AnalyticsUser type) {
        // A start report becomes an AccountSetLastActiveEvent with no extra arguments.
        send(new AccountSetLastActiveEvent(Clock.nowMillis(), type));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportStatuses(AnalyticsUser type, List<? extends Pair<Integer, ? extends OutboxStatus>> statuses) {
        // The whole list of (Integer, OutboxStatus) pairs goes into ApplyArguments in one event.
        send(new UserRequestsApplyAnalyticsEvent(Clock.nowMillis(), type, new UserRequestsApplyAnalyticsEvent.ApplyArguments(statuses)));
    }

    @Override // analytics.AnalyticsReporter
    public final void reportStop(AnalyticsUser type) {
        send(new MessageBodyLoadStartedAnalyticsEvent(Clock.nowMillis(), type));
    }

    @Override // analytics.AnalyticsReporter
    public final void setUserId(String userId) {
        // Like reportSnapshot this event has no user; the id travels only inside
        // AccountLoginArguments.
        send(new AccountLoginAnalyticsEvent(Clock.nowMillis(), new AccountLoginAnalyticsEvent.AccountLoginArguments(userId)));
    }
}
