/*
 * Records that user requests were added, with a timestamp, the user and a
 * UserRequestsCollectionArguments listing the request type codes. equals compares all three
 * fields. hashCode combines timestamp and user and then adds the list's hash, the same value the
 * arguments' own hashCode returns, so the two stay consistent.
 */
package app.analytics2;

public final class UserRequestsAddAnalyticsEvent implements AnalyticsEvent {
    public final long timestamp;

    public final AnalyticsUser user;
    public final UserRequestsCollectionArguments arguments;

    public UserRequestsAddAnalyticsEvent(long j, AnalyticsUser analyticsUser, UserRequestsCollectionArguments userRequestsCollectionArguments) {
        this.timestamp = j;
        this.user = analyticsUser;
        this.arguments = userRequestsCollectionArguments;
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
        if (!(obj instanceof UserRequestsAddAnalyticsEvent)) {
            return false;
        }
        UserRequestsAddAnalyticsEvent userRequestsAddAnalyticsEvent = (UserRequestsAddAnalyticsEvent) obj;
        return this.timestamp == userRequestsAddAnalyticsEvent.timestamp && kotlin.jvm.internal.Intrinsics.areEqual(this.user, userRequestsAddAnalyticsEvent.user) && kotlin.jvm.internal.Intrinsics.areEqual(this.arguments, userRequestsAddAnalyticsEvent.arguments);
    }

    public final int hashCode() {
        long j = this.timestamp;
        // Two events that differ only in the order of their request types hash and compare
        // differently, since List equality and hashCode follow element order.
        return this.arguments.userRequestTypes.hashCode() + HashCombiner.combineHash(this.user, ((int) (j ^ (j >>> 32))) * 31, 31);
    }

    public final String toString() {
        return "UserRequestsAddAnalyticsEvent(timestamp=" + this.timestamp + ", user=" + this.user + ", arguments=" + this.arguments + ")";
    }
}
