/*
 * An immutable event recording that an account was marked last active. It holds a timestamp and a
 * user and reports the shared NoArguments instance, so it adds no argument segments. Equality,
 * hashing and the string form use only the timestamp and the user.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;

// Event without event-level arguments.
public final class AccountSetLastActiveEvent implements AnalyticsEvent {
    public final long timestamp;
    public final AnalyticsUser user;
    public AccountSetLastActiveEvent(
        long timestamp,
        AnalyticsUser user
    ) {
        this.timestamp = timestamp;
        this.user = user;
    }

    @Override
    public AnalyticsArguments getArguments() {
        // Every instance returns the same NoArguments singleton, whose segments are empty.
        return AnalyticsArguments.NoArguments.instance;
    }

    @Override
    public AnalyticsUser getUser() {
        return this.user;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AccountSetLastActiveEvent) {
            final AccountSetLastActiveEvent that = (AccountSetLastActiveEvent)other;
            return this.timestamp == that.timestamp
                && (Intrinsics.areEqual(this.user, that.user));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into an int as Long.hashCode does, then multiplies by 31 and
        // adds the user's hash; timestamp 5 and user hash 7 give 162. The direct call needs a
        // non-null user.
        int hashValue = (int)(this.timestamp ^ (this.timestamp >>> 32));
        hashValue = hashValue*31 + this.user.hashCode();
        return hashValue;        
    }

    @Override
    public String toString() {
        return "AccountSetLastActiveAnalyticsEvent("
            + "timestamp="+this.timestamp
            + ", user="+this.user
            + ')';
    }

}
