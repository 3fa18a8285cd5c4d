/*
 * Value event for the end of a preload: a timestamp and a user that may be null, with the shared
 * NoArguments instance as its arguments. equals and hashCode follow the same field order,
 * timestamp first and then user.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event marking the end of a data preload. It has no arguments, so equality covers only
 * timestamp and user.
 */
public final class PreloadFinishAnalyticsEvent implements AnalyticsEvent {

    public final long timestamp;
    public final AnalyticsUser user;

    public PreloadFinishAnalyticsEvent(long timestamp, AnalyticsUser user) {
        this.timestamp = timestamp;
        this.user = user;
    }

    @Override
    public AnalyticsArguments getArguments() {
        // One shared instance, so every preload-finish event returns the same arguments object.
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
        if (!(o instanceof PreloadFinishAnalyticsEvent)) return false;

        PreloadFinishAnalyticsEvent that = (PreloadFinishAnalyticsEvent) o;

        if (timestamp != that.timestamp) return false;
        // Intrinsics.areEqual accepts null, so two events with no user and equal timestamps are
        // equal.
        return Intrinsics.areEqual(user, that.user);
    }

    @Override
    public int hashCode() {
        int result = (int) (timestamp ^ (timestamp >>> 32));
        // A null user adds 0. For timestamp 2 and no user, the hash is 31 * 2 = 62.
        result = 31 * result + (user != null ? user.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PreloadFinishAnalyticsEvent(" +
                "timestamp=" + timestamp +
                ", user=" + user +
                ")";
    }
}
