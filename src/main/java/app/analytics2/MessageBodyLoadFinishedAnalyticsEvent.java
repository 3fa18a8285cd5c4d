/*
 * Immutable analytics event marking the end of a message body load, identified only by its
 * timestamp and user. It always reports AnalyticsArguments.NoArguments.INSTANCE as its arguments,
 * so arguments take no part in equality or hashing.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;

public final class MessageBodyLoadFinishedAnalyticsEvent implements AnalyticsEvent {

    public final long timestamp;
    public final AnalyticsUser user;

    public MessageBodyLoadFinishedAnalyticsEvent(long timestamp, AnalyticsUser user) {
        this.timestamp = timestamp;
        this.user = user;
    }

    @Override
    public AnalyticsArguments getArguments() {
        // Returns the shared no-arguments object on every call instead of storing one per event.
        return AnalyticsArguments.NoArguments.INSTANCE;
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
        if (!(o instanceof MessageBodyLoadFinishedAnalyticsEvent)) return false;

        MessageBodyLoadFinishedAnalyticsEvent that = (MessageBodyLoadFinishedAnalyticsEvent) o;

        if (timestamp != that.timestamp) return false;
        //noinspection RedundantIfStatement
        if (!Intrinsics.areEqual(user, that.user)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = (int) (timestamp ^ (timestamp >>> 32));
        // The user hash is added after a single multiply by 31, with no second multiply as in
        // combineHash; user must be non-null. Timestamp 2 and user hash 5 give 62 + 5 = 67.
        result = 31 * result + user.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MessageBodyLoadFinishedAnalyticsEvent(" +
                "timestamp=" + timestamp +
                ", user=" + user +
                ")";
    }
}
