/*
 * Records that a draft was put in the send queue, carrying a timestamp, the user and a
 * DraftIdArguments whose draft id is the only path segment. equals compares all three fields.
 * hashCode combines the timestamp and the user and then adds the draft id's own hash, which
 * matches DraftIdArguments equality, since that compares only the id.
 */
package app.analytics2;

import appenders.ArgumentAppender;
import java.util.Collections;

public final class DraftAddToSendQueueAnalyticsEvent implements AnalyticsEvent {
    public final long timestamp;

    public final AnalyticsUser user;
    public final DraftIdArguments arguments;

    public DraftAddToSendQueueAnalyticsEvent(long j, AnalyticsUser analyticsUser, DraftIdArguments draftIdArguments) {
        this.timestamp = j;
        this.user = analyticsUser;
        this.arguments = draftIdArguments;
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
        if (!(obj instanceof DraftAddToSendQueueAnalyticsEvent)) {
            return false;
        }
        DraftAddToSendQueueAnalyticsEvent draftAddToSendQueueAnalyticsEvent = (DraftAddToSendQueueAnalyticsEvent) obj;
        return this.timestamp == draftAddToSendQueueAnalyticsEvent.timestamp && kotlin.jvm.internal.Intrinsics.areEqual(this.user, draftAddToSendQueueAnalyticsEvent.user) && kotlin.jvm.internal.Intrinsics.areEqual(this.arguments, draftAddToSendQueueAnalyticsEvent.arguments);
    }

    public final int hashCode() {
        long j = this.timestamp;
        // The draft id is hashed directly, so hashing an event whose draft id is null throws a
        // NullPointerException.
        return this.arguments.draftId.hashCode() + HashCombiner.combineHash(this.user, ((int) (j ^ (j >>> 32))) * 31, 31);
    }

    public final String toString() {
        return "DraftAddToSendQueueAnalyticsEvent(timestamp=" + this.timestamp + ", user=" + this.user + ", arguments=" + this.arguments + ")";
    }

    /**
     * Wraps one draft id string, and the segment list has exactly one element, the id itself.
     */
    public static final class DraftIdArguments implements AnalyticsArguments {
        public final String draftId;

        public DraftIdArguments(String str) {
            this.draftId = str;
        }

        @Override // app.analytics2.AnalyticsArguments
        public final Iterable<String> getSegments() {
            // Collections.singletonList gives an immutable one-element list, so callers cannot add
            // segments to it.
            return Collections.singletonList(this.draftId);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DraftIdArguments)) {
                return false;
            }
            // areEqual lets two null ids compare equal, while hashCode below needs a non-null id.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.draftId, ((DraftIdArguments) obj).draftId);
        }

        public final int hashCode() {
            return this.draftId.hashCode();
        }

        public final String toString() {
            return ArgumentAppender.append(new StringBuilder("Arguments(draftId="), this.draftId, ")");
        }
    }
}
