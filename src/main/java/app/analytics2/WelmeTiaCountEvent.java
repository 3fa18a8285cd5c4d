/*
 * Immutable count event carrying a timestamp, a user and a nested arguments object with one int
 * count. The arguments expose the count as their single decimal segment and use it as their hash.
 * The event's equality covers timestamp, user and arguments, and its hash folds in the count after
 * the user.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

public final class WelmeTiaCountEvent implements AnalyticsEvent {
    public final long timestamp;

    public final AnalyticsUser user;

    public static final class WelmeTiaCountArguments implements AnalyticsArguments {
        public final int count;

        public WelmeTiaCountArguments(
                int count
        ) {
            this.count = count;
        }

        @Override
        public Iterable<String> getSegments() {
            // Exactly one segment per call; a count of 12 gives ["12"].
            return Collections.singletonList(String.valueOf(this.count));
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof WelmeTiaCountArguments) {
                final WelmeTiaCountArguments that = (WelmeTiaCountArguments) other;
                // Only the count decides equality, so two arguments objects with the same count
                // are interchangeable.
                return this.count == that.count;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return this.count;
        }

        @Override
        public String toString() {
            return "Arguments("
                    + "count=" + this.count
                    + ')';
        }

    }

    /**
     * Returned by getArguments; hashCode reads its count directly, so it must be non-null.
     */
    public final WelmeTiaCountArguments arguments;

    public WelmeTiaCountEvent(
            long timestamp,
            AnalyticsUser user,
            WelmeTiaCountArguments arguments
    ) {
        this.timestamp = timestamp;
        this.user = user;
        this.arguments = arguments;
    }

    @Override
    public AnalyticsArguments getArguments() {
        return this.arguments;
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
        } else if (other instanceof WelmeTiaCountEvent) {
            final WelmeTiaCountEvent that = (WelmeTiaCountEvent) other;
            // The arguments compare through their own equals, that is, by count.
            return this.timestamp == that.timestamp
                    && (Intrinsics.areEqual(this.user, that.user))
                    && (Intrinsics.areEqual(this.arguments, that.arguments));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the timestamp like Long.hashCode, then multiplies by 31 and adds the user's hash,
        // then multiplies by 31 and adds the count, which matches arguments.hashCode(). Timestamp
        // 1, user hash 0 and count 5 give 31*31+5 = 966.
        int hashValue = (int) (this.timestamp ^ (this.timestamp >>> 32));
        hashValue = hashValue * 31 + this.user.hashCode();
        hashValue = hashValue * 31 + this.arguments.count;
        return hashValue;
    }

    @Override
    public String toString() {
        return "WelmeTiaCountAnalyticsEvent("
                + "timestamp=" + this.timestamp
                + ", user=" + this.user
                + ", arguments=" + this.arguments
                + ')';
    }

}
