/*
 * Immutable analytics event for registering an account. It holds a timestamp, a user, and an
 * arguments object with a count of other accounts. The count is reported as a single decimal
 * segment. equals, hashCode and toString combine the timestamp, the user and the count, so events
 * with equal fields compare and hash alike.
 */
package app.analytics2;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRegistrationAnalyticsEvent implements AnalyticsEvent {

    public final long timestamp;
    public final AnalyticsUser user;
    public final AccountRegistrationArguments arguments;

    public AccountRegistrationAnalyticsEvent(long timestamp, AnalyticsUser user, AccountRegistrationArguments arguments) {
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
        if (!(o instanceof AccountRegistrationAnalyticsEvent)) return false;

        AccountRegistrationAnalyticsEvent that = (AccountRegistrationAnalyticsEvent) o;

        if (timestamp != that.timestamp) return false;
        if (!Intrinsics.areEqual(user, that.user)) return false;
        //noinspection RedundantIfStatement
        if (!Intrinsics.areEqual(arguments, that.arguments)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = (int) (timestamp ^ (timestamp >>> 32));
        // Gives (31 * timestampHash + user.hashCode()) * 31; user must be non-null here even
        // though equals tolerates a null user.
        result = HashCombiner.combineHash(user, 31 * result, 31);
        // Adds the count as is, the same value arguments.hashCode() returns; timestamp 1, user
        // hash 2 and count 3 give (31 + 2) * 31 + 3 = 1026.
        result = result + arguments.otherAccountsCount;
        return result;
    }

    @Override
    public String toString() {
        return "AccountRegistrationAnalyticsEvent(" +
                "timestamp=" + timestamp +
                ", user=" + user +
                ", arguments=" + arguments +
                ")";
    }

    public static final class AccountRegistrationArguments implements AnalyticsArguments {

        public final int otherAccountsCount;

        public AccountRegistrationArguments(int otherAccountsCount) {
            this.otherAccountsCount = otherAccountsCount;
        }

        @Override
        public Iterable<String> getSegments() {
            // A count of 0 yields the segment "0"; the value is not range-checked, so negative
            // counts are reported with their sign.
            return Collections.singletonList(Integer.toString(otherAccountsCount));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AccountRegistrationArguments)) return false;

            AccountRegistrationArguments that = (AccountRegistrationArguments) o;

            //noinspection RedundantIfStatement
            if (otherAccountsCount != that.otherAccountsCount) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // The count is its own hash, matching equals on that single field.
            return otherAccountsCount;
        }

        @Override
        public String toString() {
            return "Arguments(" +
                    "otherAccountsCount=" + otherAccountsCount +
                    ")";
        }
    }
}
