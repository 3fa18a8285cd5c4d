/*
 * Immutable analytics event for adding an account: it pairs a timestamp and a user with an
 * arguments object whose single flag decides which segments it reports. The AnalyticsEvent getters
 * hand back the three stored fields. equals, hashCode and toString are built from the same three
 * values, so events with equal fields compare and hash alike. The nested arguments class turns the
 * flag into either one segment or none.
 */
package app.analytics2;

import java.util.Collections;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AccountAddAnalyticsEvent implements AnalyticsEvent {

    public final long timestamp;
    public final AnalyticsUser user;
    public final AccountAddArguments arguments;

    public AccountAddAnalyticsEvent(long timestamp, AnalyticsUser user, AccountAddArguments arguments) {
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
        if (!(o instanceof AccountAddAnalyticsEvent)) return false;

        AccountAddAnalyticsEvent that = (AccountAddAnalyticsEvent) o;

        if (timestamp != that.timestamp) return false;
        if (!Intrinsics.areEqual(user, that.user)) return false;
        //noinspection RedundantIfStatement
        if (!Intrinsics.areEqual(arguments, that.arguments)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into an int by XORing its high half onto its low half, the
        // same fold Long.hashCode uses; a timestamp of 1000 gives 1000.
        int result = (int) (timestamp ^ (timestamp >>> 32));
        // combineHash returns (31 * result + user.hashCode()) * 31, so user must be non-null here
        // even though equals accepts null users through Intrinsics.areEqual.
        result = HashCombiner.combineHash(user, 31 * result, 31);
        // The flag's hash is added last with no further multiply; timestamp 1000 and user hash 7
        // give (31000 + 7) * 31 + 1231 when data is preserved. arguments must be non-null.
        result = result + arguments.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AccountAddAnalyticsEvent(" +
                "timestamp=" + timestamp +
                ", user=" + user +
                ", arguments=" + arguments +
                ")";
    }

    public static final class AccountAddArguments implements AnalyticsArguments {

        public final boolean isDataPreserved;

        public AccountAddArguments(boolean isDataPreserved) {
            this.isDataPreserved = isDataPreserved;
        }

        @Override
        public Iterable<String> getSegments() {
            // A preserved-data add reports the one segment data_preserved; otherwise Kotlin's
            // shared empty list is returned, so callers get zero segments rather than null.
            if (isDataPreserved) {
                return Collections.singletonList("data_preserved");
            } else {
                return EmptyList.INSTANCE;
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AccountAddArguments)) return false;
            AccountAddArguments arguments = (AccountAddArguments) o;
            return isDataPreserved == arguments.isDataPreserved;
        }

        @Override
        public int hashCode() {
            // Uses the same pair of constants as Boolean.hashCode, 1231 for true and 1237 for
            // false, so equal flags always hash alike.
            return isDataPreserved ? 1231 : 1237;
        }

        @Override
        public String toString() {
            return "Arguments(" +
                    "isDataPreserved=" + isDataPreserved +
                    ")";
        }
    }
}
