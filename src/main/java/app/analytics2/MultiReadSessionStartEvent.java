/*
 * An immutable analytics event holding only a timestamp and a user. It never carries arguments,
 * and equals and hashCode use both fields.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MultiReadSessionStartEvent implements AnalyticsEvent {
    public final long timestamp;
    public final AnalyticsUser user;

    public MultiReadSessionStartEvent(long timestamp, AnalyticsUser user) {
        this.timestamp = timestamp;
        this.user = user;
    }

    @NotNull
    @Override
    public AnalyticsArguments getArguments() {
        // Every instance returns the shared NoArguments singleton, so all of them report the same
        // argument object.
        return AnalyticsArguments.NoArguments.INSTANCE;
    }

    @NotNull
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
        if (this == o) {
            return true;
        }
        if (!(o instanceof MultiReadSessionStartEvent)) {
            return false;
        }
        MultiReadSessionStartEvent other = (MultiReadSessionStartEvent) o;
        if (timestamp != other.timestamp) {
            return false;
        }
        return Intrinsics.areEqual(user, other.user);
    }

    @Override
    public int hashCode() {
        // The long hash of the timestamp is multiplied by 31 and added to the user's hash.
        // Example: timestamp 2 and a user hash of 10 give 2*31 + 10 = 72. user must be non-null
        // for this call.
        return user.hashCode() + (int) (timestamp ^ timestamp >>> 32) * 31;
    }

    @Override
    public String toString() {
        return "WelmeTiaSessionStartAnalyticsEvent(timestamp=" + timestamp + ", user=" + user + ")";
    }
}
