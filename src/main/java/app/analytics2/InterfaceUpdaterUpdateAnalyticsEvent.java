package app.analytics2;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

/**
 * Event for an interface update. Its only argument is a revision number.
 */
public final class InterfaceUpdaterUpdateAnalyticsEvent implements AnalyticsEvent {

    public final long timestamp;
    public final AnalyticsUser user;
    public final InterfaceUpdaterUpdateArguments arguments;

    public InterfaceUpdaterUpdateAnalyticsEvent(long timestamp, AnalyticsUser user, InterfaceUpdaterUpdateArguments arguments) {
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
        if (!(o instanceof InterfaceUpdaterUpdateAnalyticsEvent)) return false;

        InterfaceUpdaterUpdateAnalyticsEvent that = (InterfaceUpdaterUpdateAnalyticsEvent) o;

        if (timestamp != that.timestamp) return false;
        if (!Intrinsics.areEqual(user, that.user)) return false;
        //noinspection RedundantIfStatement
        if (!Intrinsics.areEqual(arguments, that.arguments)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Same fold of the 64-bit timestamp that Long.hashCode uses.
        int result = (int) (timestamp ^ (timestamp >>> 32));
        // Example: timestamp hash 1 and user hash 2 give (31 + 2) * 31 = 1023. Adding an arguments
        // hash of 3 gives 1026. User and arguments must be non-null.
        result = HashCombiner.combineHash(user, 31 * result, 31);
        result = result + arguments.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "InterfaceUpdaterUpdateAnalyticsEvent(" +
                "timestamp=" + timestamp +
                ", user=" + user +
                ", arguments=" + arguments +
                ")";
    }

    /**
     * Holds one revision number, reported as a single decimal segment.
     */
    public static final class InterfaceUpdaterUpdateArguments implements AnalyticsArguments {

        public final long revisionNumber;

        public InterfaceUpdaterUpdateArguments(long revisionNumber) {
            this.revisionNumber = revisionNumber;
        }

        @Override
        public Iterable<String> getSegments() {
            // Example: revision 42 yields the segment "42", and -5 yields "-5".
            return Collections.singletonList(Long.toString(revisionNumber));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof InterfaceUpdaterUpdateArguments)) return false;
            InterfaceUpdaterUpdateArguments arguments = (InterfaceUpdaterUpdateArguments) o;
            return revisionNumber == arguments.revisionNumber;
        }

        @Override
        public int hashCode() {
            // Same value as Long.hashCode of the revision, consistent with equals.
            return (int) (revisionNumber ^ (revisionNumber >>> 32));
        }

        @Override
        public String toString() {
            return "Arguments(" +
                    "revisionNumber=" + revisionNumber +
                    ")";
        }
    }
}
