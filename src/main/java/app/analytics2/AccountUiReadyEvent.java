/*
 * Records that an account's UI became ready, with a timestamp, a user and a nested arguments
 * object holding an optional message count. getArguments returns that object, whose segments are
 * the count as a single string, or nothing when the count is null. Equality and hashing cover
 * timestamp, user and arguments, and the arguments compare only their message count.
 */
package app.analytics2;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

// Event with typed arguments.
public final class AccountUiReadyEvent implements AnalyticsEvent {
    public final long timestamp;

    public final AnalyticsUser user;

    public static final class AccountUiReadyArguments implements AnalyticsArguments {
        /**
         * Nullable; a null count yields no segments and hashes to 0.
         */
        public final Long messageCount;
        /**
         * Always the same reference as messageCount; it takes no part in equality, hashing or
         * toString.
         */
        public final Long value;

        public AccountUiReadyArguments(
            Long messageCount
        ) {
        this.messageCount = messageCount;
        this.value = this.messageCount;
        }

        @Override
        public Iterable<String> getSegments() {
            // A count of 42 gives ["42"]; a null count gives Kotlin's shared EmptyList.
            if (this.messageCount!=null) {
                return Collections.singletonList(this.messageCount.toString());
            } else {
                return EmptyList.INSTANCE;
            }
        }
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof AccountUiReadyArguments) {
                final AccountUiReadyArguments that = (AccountUiReadyArguments)other;
                return (Intrinsics.areEqual(this.messageCount, that.messageCount));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int hashValue = 0;
            // The initial 0 is overwritten; the result is the count's Long hash, or 0 when the
            // count is null.
            hashValue = this.messageCount==null ? 0 : this.messageCount.hashCode();
            return hashValue;        
        }

        @Override
        public String toString() {
            return "Arguments("
                + "messageCount="+this.messageCount
                + ')';
        }

    }    
    /**
     * Returned as is from getArguments; hashCode calls its hashCode directly, so it must be
     * non-null when the event is hashed.
     */
    public final AccountUiReadyArguments arguments;

    public AccountUiReadyEvent(
        long timestamp,
        AnalyticsUser user,
        AccountUiReadyArguments arguments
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
        } else if (other instanceof AccountUiReadyEvent) {
            final AccountUiReadyEvent that = (AccountUiReadyEvent)other;
            return this.timestamp == that.timestamp
                && (Intrinsics.areEqual(this.user, that.user))
                && (Intrinsics.areEqual(this.arguments, that.arguments));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based mix as the other events, extended by the arguments' hash:
        // timestamp 5, user hash 7 and arguments hash 2 give (5*31+7)*31+2 = 5024.
        int hashValue = (int)(this.timestamp ^ (this.timestamp >>> 32));
        hashValue = hashValue*31 + this.user.hashCode();
        hashValue = hashValue*31 + this.arguments.hashCode();
        return hashValue;        
    }

    @Override
    public String toString() {
        return "AccountUiReadyAnalyticsEvent("
            + "timestamp="+this.timestamp
            + ", user="+this.user
            + ", arguments="+this.arguments
            + ')';
    }

}
