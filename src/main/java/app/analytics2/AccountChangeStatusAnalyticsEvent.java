/*
 * Immutable analytics event recording an account status change. It holds a timestamp, a user and
 * an arguments object carrying the new status as an int code. The arguments report that status as
 * a single decimal segment. The event's equals, hashCode and toString all draw on the timestamp,
 * the user and the status, so events that are equal also hash alike.
 */
package app.analytics2;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class AccountChangeStatusAnalyticsEvent implements AnalyticsEvent {

    public final long timestamp;
    public final AnalyticsUser user;
    public final AccountChangeStatusArguments arguments;

    public AccountChangeStatusAnalyticsEvent(long timestamp, AnalyticsUser user, AccountChangeStatusArguments arguments) {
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
        if (!(o instanceof AccountChangeStatusAnalyticsEvent)) return false;

        AccountChangeStatusAnalyticsEvent that = (AccountChangeStatusAnalyticsEvent) o;

        if (timestamp != that.timestamp) return false;
        if (!Intrinsics.areEqual(user, that.user)) return false;
        //noinspection RedundantIfStatement
        if (!Intrinsics.areEqual(arguments, that.arguments)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = (int) (timestamp ^ (timestamp >>> 32));
        // Yields (31 * timestampHash + user.hashCode()) * 31; the user must be non-null for this
        // call.
        result = HashCombiner.combineHash(user, 31 * result, 31);
        // Adds the status code directly, which equals arguments.hashCode(); timestamp 2, user hash
        // 0 and status 4 give (62 + 0) * 31 + 4 = 1926. arguments must be non-null.
        result = result + arguments.newAccountStatus;
        return result;
    }

    @Override
    public String toString() {
        return "AccountChangeStatusAnalyticsEvent(" +
                "timestamp=" + timestamp +
                ", user=" + user +
                ", arguments=" + arguments +
                ")";
    }

    public static final class AccountChangeStatusArguments implements AnalyticsArguments {

        public final int newAccountStatus;

        public AccountChangeStatusArguments(int newAccountStatus) {
            this.newAccountStatus = newAccountStatus;
        }

        @Override
        public Iterable<String> getSegments() {
            // Status 3 becomes the single segment "3"; a negative code keeps its minus sign.
            return Collections.singletonList(Integer.toString(newAccountStatus));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AccountChangeStatusArguments)) return false;

            AccountChangeStatusArguments that = (AccountChangeStatusArguments) o;

            //noinspection RedundantIfStatement
            if (newAccountStatus != that.newAccountStatus) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // The int code serves as its own hash, which matches equals comparing only that field.
            return newAccountStatus;
        }

        @Override
        public String toString() {
            return "Arguments(" +
                    "newAccountStatus=" + newAccountStatus +
                    ")";
        }
    }
}
