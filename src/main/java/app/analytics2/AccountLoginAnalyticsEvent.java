/*
 * Immutable analytics event for logging in with an account string. It carries no user: getUser
 * always returns null, and equals, hashCode and toString use only the timestamp and the arguments.
 * The arguments report the account string as the sole segment.
 */
package app.analytics2;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class AccountLoginAnalyticsEvent implements AnalyticsEvent {

    public final long timestamp;
    public final AccountLoginArguments arguments;

    public AccountLoginAnalyticsEvent(long timestamp, AccountLoginArguments arguments) {
        this.timestamp = timestamp;
        this.arguments = arguments;
    }

    @Override
    public AnalyticsArguments getArguments() {
        return arguments;
    }

    @Override
    public AnalyticsUser getUser() {
        // Login events never carry an AnalyticsUser, which is why the user takes no part in
        // equality or hashing here.
        return null;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountLoginAnalyticsEvent)) return false;

        AccountLoginAnalyticsEvent that = (AccountLoginAnalyticsEvent) o;

        if (timestamp != that.timestamp) return false;
        //noinspection RedundantIfStatement
        if (!Intrinsics.areEqual(arguments, that.arguments)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = (int) (timestamp ^ (timestamp >>> 32));
        // Mixes in the account string's hash directly, so both arguments and its account must be
        // non-null; timestamp 1 with account hash 5 gives 31 + 5 = 36.
        result = 31 * result + arguments.account.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AccountLoginAnalyticsEvent(" +
                "timestamp=" + timestamp +
                ", arguments=" + arguments +
                ")";
    }

    public static final class AccountLoginArguments implements AnalyticsArguments {

        public final String account;

        public AccountLoginArguments(String account) {
            this.account = account;
        }

        @Override
        public Iterable<String> getSegments() {
            // Returns one element holding the account string as stored; a null account is passed
            // through as a single null element, not as an empty list.
            return Collections.singletonList(account);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AccountLoginArguments)) return false;

            AccountLoginArguments that = (AccountLoginArguments) o;

            //noinspection RedundantIfStatement
            if (!Intrinsics.areEqual(account, that.account)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // equals accepts two null accounts through Intrinsics.areEqual, but this hash needs
            // the account to be non-null.
            return account.hashCode();
        }

        @Override
        public String toString() {
            return "Arguments(" +
                    "account=" + account +
                    ")";
        }
    }
}
