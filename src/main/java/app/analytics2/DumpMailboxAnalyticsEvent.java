/*
 * Records a mailbox dump, with a timestamp, the user and a DumpMailboxArguments naming where the
 * dump was requested and which Dump it holds. The arguments turn into two segments: the origin
 * word, then the dump's name. equals compares timestamp, user and arguments, and hashCode mixes
 * the same three values in that order, so it stays consistent with equals.
 */
package app.analytics2;

import app.report.Dump;

public final class DumpMailboxAnalyticsEvent implements AnalyticsEvent {
    public final long timestamp;

    public final AnalyticsUser user;
    public final DumpMailboxArguments arguments;

    public DumpMailboxAnalyticsEvent(long j, AnalyticsUser analyticsUser, DumpMailboxArguments dumpMailboxArguments) {
        this.timestamp = j;
        this.user = analyticsUser;
        this.arguments = dumpMailboxArguments;
    }

    @Override
    public final AnalyticsArguments getArguments() {
        return this.arguments;
    }

    @Override // app.analytics2.AnalyticsEvent
    public final AnalyticsUser getUser() {
        return this.user;
    }

    @Override // app.analytics2.AnalyticsEvent
    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DumpMailboxAnalyticsEvent)) {
            return false;
        }
        DumpMailboxAnalyticsEvent dumpMailboxAnalyticsEvent = (DumpMailboxAnalyticsEvent) obj;
        return this.timestamp == dumpMailboxAnalyticsEvent.timestamp && kotlin.jvm.internal.Intrinsics.areEqual(this.user, dumpMailboxAnalyticsEvent.user) && kotlin.jvm.internal.Intrinsics.areEqual(this.arguments, dumpMailboxAnalyticsEvent.arguments);
    }

    public final int hashCode() {
        long j = this.timestamp;
        // The whole arguments hash is added, so origin and dump both affect the event hash, as
        // both affect equality.
        return this.arguments.hashCode() + HashCombiner.combineHash(this.user, ((int) (j ^ (j >>> 32))) * 31, 31);
    }

    public final String toString() {
        return "DumpMailboxAnalyticsEvent(timestamp=" + this.timestamp + ", user=" + this.user + ", arguments=" + this.arguments + ")";
    }

    /**
     * Holds an origin code of 1 or 2 and the Dump taken, and both fields take part in the path,
     * equality and hash.
     */
    public static final class DumpMailboxArguments implements AnalyticsArguments {
        public final int origin;
        public final Dump mailboxDump;

        public DumpMailboxArguments(int i, Dump dump) {
            this.origin = i;
            this.mailboxDump = dump;
        }

        @Override // app.analytics2.AnalyticsArguments
        public final Iterable<String> getSegments() {
            String str;
            int i = this.origin;
            if (i == 1) {
                str = "on_demand";
            } else if (i == 2) {
                str = "synchronization_inspector";
            } else {
                // Any origin other than 1 or 2 throws a NullPointerException, so segments exist
                // only for the two known origins.
                throw null;
            }
            // For example, origin 2 gives synchronization_inspector followed by whatever getName
            // returns for the dump.
            return kotlin.collections.CollectionsKt.listOf(new String[]{str, this.mailboxDump.getName()});
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DumpMailboxArguments) {
                    DumpMailboxArguments dumpMailboxArguments = (DumpMailboxArguments) obj;
                    // mailboxDump is compared by its own equals without a null check, so the dump
                    // must be non-null when two distinct arguments are compared.
                    if (this.origin == dumpMailboxArguments.origin && this.mailboxDump.equals(dumpMailboxArguments.mailboxDump)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // The origin goes through EnumCode.ordinal and is scaled by 31 before the dump hash is
            // added, mixing the fields in the order equals checks them.
            return this.mailboxDump.hashCode() + (androidx.datastore.preferences.protobuf.EnumCode.ordinal(this.origin) * 31);
        }

        public final String toString() {
            String str;
            StringBuilder sb = new StringBuilder("Arguments(origin=");
            int i = this.origin;
            if (i == 1) {
                str = "ON_DEMAND";
            } else if (i == 2) {
                str = "SYNCHRONIZATION_INSPECTOR";
            } else {
                // An unknown origin prints "null" here rather than throwing.
                str = "null";
            }
            sb.append(str);
            sb.append(", mailboxDump=");
            sb.append(this.mailboxDump);
            sb.append(")");
            return sb.toString();
        }
    }
}
