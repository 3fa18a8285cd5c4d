/*
 * Records that an attachment was added to a draft, holding a timestamp, the user and an
 * AddAttachmentArguments whose int type becomes the single path segment. The AnalyticsEvent
 * getters expose the three fields. equals compares all three, and hashCode mixes them in the same
 * order, so two events are equal only when time, user and type all match.
 */
package app.analytics2;

import java.util.Collections;

public final class DraftAddAttachmentAnalyticsEvent implements AnalyticsEvent {
    public final long timestamp;

    public final AnalyticsUser user;
    public final AddAttachmentArguments arguments;

    public DraftAddAttachmentAnalyticsEvent(long j, AnalyticsUser analyticsUser, AddAttachmentArguments addAttachmentArguments) {
        this.timestamp = j;
        this.user = analyticsUser;
        this.arguments = addAttachmentArguments;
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
        if (!(obj instanceof DraftAddAttachmentAnalyticsEvent)) {
            return false;
        }
        DraftAddAttachmentAnalyticsEvent draftAddAttachmentAnalyticsEvent = (DraftAddAttachmentAnalyticsEvent) obj;
        // Intrinsics.areEqual is null-safe, so two events with null users can still compare equal.
        return this.timestamp == draftAddAttachmentAnalyticsEvent.timestamp && kotlin.jvm.internal.Intrinsics.areEqual(this.user, draftAddAttachmentAnalyticsEvent.user) && kotlin.jvm.internal.Intrinsics.areEqual(this.arguments, draftAddAttachmentAnalyticsEvent.arguments);
    }

    public final int hashCode() {
        long j = this.timestamp;
        // The timestamp is folded to an int as Long.hashCode does, scaled by 31 and combined with
        // the user by HashCombiner. The argument's type, run through EnumCode.ordinal, is added
        // last, which is the same field the arguments' equals relies on.
        return androidx.datastore.preferences.protobuf.EnumCode.ordinal(this.arguments.type) + HashCombiner.combineHash(this.user, ((int) (j ^ (j >>> 32))) * 31, 31);
    }

    public final String toString() {
        return "DraftAddAttachmentAnalyticsEvent(timestamp=" + this.timestamp + ", user=" + this.user + ", arguments=" + this.arguments + ")";
    }

    /**
     * Carries the kind of attachment add as an int code from 1 to 3. That code is its only state,
     * for the path, for equality and for the hash.
     */
    public static final class AddAttachmentArguments implements AnalyticsArguments {
        public final int type;

        public AddAttachmentArguments(int i) {
            this.type = i;
        }

        @Override // app.analytics2.AnalyticsArguments
        public final Iterable<String> getSegments() {
            String str;
            int i = this.type;
            if (i == 1) {
                str = "new";
            } else if (i == 2) {
                str = "copy";
            } else if (i == 3) {
                str = "both";
            } else {
                // A type outside 1 to 3 throws a NullPointerException, so no segment is produced
                // for an unknown code.
                throw null;
            }
            return Collections.singletonList(str);
        }

        public final boolean equals(Object obj) {
            if (this == obj || ((obj instanceof AddAttachmentArguments) && this.type == ((AddAttachmentArguments) obj).type)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            return androidx.datastore.preferences.protobuf.EnumCode.ordinal(this.type);
        }

        /**
         * The labels here are separate from the segment words, so a log shows EXTERNAL or MAILBOX
         * where the path has new or copy. An unknown code prints "null" instead of throwing.
         */
        public final String toString() {
            String str;
            StringBuilder sb = new StringBuilder("Arguments(type=");
            int i = this.type;
            if (i == 1) {
                str = "EXTERNAL";
            } else if (i == 2) {
                str = "MAILBOX";
            } else if (i == 3) {
                str = "BOTH";
            } else {
                str = "null";
            }
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }
    }
}
