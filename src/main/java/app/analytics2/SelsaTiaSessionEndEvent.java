/*
 * Argument-less session end event holding a timestamp and a user. getArguments returns the shared
 * NoArguments, and equality, hashing and the string form depend only on the timestamp and the
 * user.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;

public final class SelsaTiaSessionEndEvent implements AnalyticsEvent {
    public final long timestamp;
    public final AnalyticsUser user;
    public SelsaTiaSessionEndEvent(
        long timestamp,
        AnalyticsUser user
    ) {
        this.timestamp = timestamp;
        this.user = user;
    }

    @Override
    public AnalyticsArguments getArguments() {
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
        } else if (other instanceof SelsaTiaSessionEndEvent) {
            final SelsaTiaSessionEndEvent that = (SelsaTiaSessionEndEvent)other;
            // Timestamps compare by value, and users compare through Intrinsics.areEqual, which
            // accepts null on either side.
            return this.timestamp == that.timestamp
                && (Intrinsics.areEqual(this.user, that.user));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the timestamp Long.hashCode-style, multiplies by 31 and adds the user's hash:
        // timestamp 3 and user hash 1 give 94.
        int hashValue = (int)(this.timestamp ^ (this.timestamp >>> 32));
        hashValue = hashValue*31 + this.user.hashCode();
        return hashValue;        
    }

    @Override
    public String toString() {
        return "SelsaTiaSessionEndAnalyticsEvent("
            + "timestamp="+this.timestamp
            + ", user="+this.user
            + ')';
    }

}
