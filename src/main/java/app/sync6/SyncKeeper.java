/*
 * Runs a mailbox synchronization pass as a MailboxTask. execute hands this keeper to
 * keepSynchronization inside withTimeout, bounded by SyncTimeouts.SYNC_TIMEOUT. The keeper only
 * stores the dispatcher set, account manager and poll source it is built with. MailboxInstances
 * pairs a coroutine scope with a DataSynchronizerOps as a value type.
 */
package app.sync6;

import app.account.DataAccountManagerApi;
import app.concurrent.DispatcherSet;
import app.poller.PollSource;
import app.sync7.DataSynchronizerOps;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SyncKeeper implements MailboxTask {
    /**
     * In constructor order, accountStore holds the DispatcherSet, settingsStore the
     * DataAccountManagerApi and scope the PollSource.
     */
    public final DispatcherSet accountStore;
    public final DataAccountManagerApi settingsStore;
    public final PollSource scope;

    public SyncKeeper(DispatcherSet dispatcherSet, DataAccountManagerApi dataAccountManagerApi, PollSource pollSource) {
        this.accountStore = dispatcherSet;
        this.settingsStore = dataAccountManagerApi;
        this.scope = pollSource;
    }

    public static final class MailboxInstances {
        public final CoroutineScope scope;
        public final DataSynchronizerOps synchronizer;

        public MailboxInstances(CoroutineScope coroutineScope, DataSynchronizerOps dataSynchronizerOps) {
            this.scope = coroutineScope;
            this.synchronizer = dataSynchronizerOps;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MailboxInstances)) {
                return false;
            }
            MailboxInstances mailboxInstances = (MailboxInstances) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            return Intrinsics.areEqual(this.scope, mailboxInstances.scope) && Intrinsics.areEqual(this.synchronizer, mailboxInstances.synchronizer);
        }

        @Override
        public final int hashCode() {
            // Matches equals by combining scope hash*31 with the synchronizer hash.
            return (this.scope.hashCode() * 31) + this.synchronizer.hashCode();
        }

        @Override
        public final String toString() {
            return "MailboxInstances(scope=" + this.scope + ", synchronizer=" + this.synchronizer + ")";
        }
    }

    @Override
    public final Object execute(kotlin.coroutines.Continuation<? super Unit> continuation) {
        long timeout = SyncTimeouts.SYNC_TIMEOUT;
        // Runs the synchronization block bounded by the sync timeout.
        Object result = kotlinx.coroutines.TimeoutKt.withTimeout(timeout, (scope, c) -> KeepSynchronizationCoroutineKt.keepSynchronization(this, c), continuation);
        // The suspended marker must pass through unchanged; any finished result is replaced by
        // Unit.INSTANCE.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
