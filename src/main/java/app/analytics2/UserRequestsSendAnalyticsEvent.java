/*
 * Immutable analytics event for sending user requests. It holds a timestamp, a user and a
 * UserRequestsCollectionArguments instance, and builds equals, hashCode and toString from those
 * three values. Hashing reads the userRequestTypes field of the arguments rather than calling
 * hashCode on the arguments object.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;

public final class UserRequestsSendAnalyticsEvent implements AnalyticsEvent {

    public final long timestamp;
    public final AnalyticsUser user;
    public final UserRequestsCollectionArguments arguments;

    public UserRequestsSendAnalyticsEvent(long timestamp, AnalyticsUser user, UserRequestsCollectionArguments arguments) {
        this.timestamp = timestamp;
        this.user = user;
        this.arguments = arguments;
    }

    @Override
    public AnalyticsArguments getArguments() {
        return arguments;
    }

    @Override
    public AnalyticsUser getUser() {
        return user;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserRequestsSendAnalyticsEvent)) return false;

        UserRequestsSendAnalyticsEvent that = (UserRequestsSendAnalyticsEvent) o;

        if (timestamp != that.timestamp) return false;
        // Intrinsics.areEqual treats two null users as equal and calls equals otherwise.
        if (!Intrinsics.areEqual(user, that.user)) return false;
        //noinspection RedundantIfStatement
        if (!Intrinsics.areEqual(arguments, that.arguments)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = (int) (timestamp ^ (timestamp >>> 32));
        // Gives (31 * timestampHash + user.hashCode()) * 31, so user must be non-null here.
        result = HashCombiner.combineHash(user, 31 * result, 31);
        // Uses the hash of arguments.userRequestTypes instead of arguments.hashCode(); arguments
        // and that field must both be non-null.
        result = result + arguments.userRequestTypes.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UserRequestsSendAnalyticsEvent(" +
                "timestamp=" + timestamp +
                ", user=" + user +
                ", arguments=" + arguments +
                ")";
    }
}
