/*
 * Immutable analytics event for removing an account. It holds a timestamp, a user, and an
 * arguments object with an int removal-reason code. The code is reported as one decimal segment.
 * equals, hashCode and toString are built from the timestamp, the user and the code, so events
 * with equal fields hash alike.
 */
package app.analytics2;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRemoveAnalyticsEvent implements AnalyticsEvent {

    public final long timestamp;
    public final AnalyticsUser user;
    public final AccountRemoveArguments arguments;

    public AccountRemoveAnalyticsEvent(long timestamp, AnalyticsUser user, AccountRemoveArguments arguments) {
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
        if (!(o instanceof AccountRemoveAnalyticsEvent)) return false;

        AccountRemoveAnalyticsEvent that = (AccountRemoveAnalyticsEvent) o;

        if (timestamp != that.timestamp) return false;
        if (!Intrinsics.areEqual(user, that.user)) return false;
        //noinspection RedundantIfStatement
        if (!Intrinsics.areEqual(arguments, that.arguments)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = (int) (timestamp ^ (timestamp >>> 32));
        // Produces (31 * timestampHash + user.hashCode()) * 31, calling hashCode on user, which
        // therefore must be non-null.
        result = HashCombiner.combineHash(user, 31 * result, 31);
        // Adds the reason code directly, equal to arguments.hashCode(); timestamp 0, user hash 1
        // and reason 2 give (0 + 1) * 31 + 2 = 33.
        result = result + arguments.accountRemoveReason;
        return result;
    }

    @Override
    public String toString() {
        return "AccountRemoveAnalyticsEvent(" +
                "timestamp=" + timestamp +
                ", user=" + user +
                ", arguments=" + arguments +
                ")";
    }

    public static final class AccountRemoveArguments implements AnalyticsArguments {

        public final int accountRemoveReason;

        public AccountRemoveArguments(int accountRemoveReason) {
            this.accountRemoveReason = accountRemoveReason;
        }

        @Override
        public Iterable<String> getSegments() {
            // Reason 2 becomes the segment "2"; codes are not validated, so any int is reported as
            // its decimal text.
            return Collections.singletonList(Integer.toString(accountRemoveReason));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AccountRemoveArguments)) return false;

            AccountRemoveArguments that = (AccountRemoveArguments) o;

            //noinspection RedundantIfStatement
            if (accountRemoveReason != that.accountRemoveReason) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // The reason code is its own hash, consistent with equals comparing only that field.
            return accountRemoveReason;
        }

        @Override
        public String toString() {
            return "Arguments(" +
                    "accountRemoveReason=" + accountRemoveReason +
                    ")";
        }
    }
}
