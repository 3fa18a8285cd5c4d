/*
 * Records that user requests were received, with a timestamp, the user and ReceiveArguments
 * holding a list of (request type, success flag) pairs. InstallReferrerParams maps each pair to
 * "type-flag", and the parts are joined with semicolons into one segment with no cap on length.
 * equals and hashCode cover timestamp, user and arguments, and the event hash uses the list's
 * hash.
 */
package app.analytics2;

import java.util.Collections;
import java.util.LinkedList;

public final class UserRequestsReceiveAnalyticsEvent implements AnalyticsEvent {
    public final long timestamp;

    public final AnalyticsUser user;
    public final ReceiveArguments arguments;

    public UserRequestsReceiveAnalyticsEvent(long j, AnalyticsUser analyticsUser, ReceiveArguments receiveArguments) {
        this.timestamp = j;
        this.user = analyticsUser;
        this.arguments = receiveArguments;
    }

    @Override
    public final AnalyticsArguments getArguments() {
        return this.arguments;
    }

    @Override // app.analytics2.AnalyticsEvent
    public final AnalyticsUser getUser() {
        return this.user;
    }

    @Override // app.analytics2.AnalyticsEvent
    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRequestsReceiveAnalyticsEvent)) {
            return false;
        }
        UserRequestsReceiveAnalyticsEvent userRequestsReceiveAnalyticsEvent = (UserRequestsReceiveAnalyticsEvent) obj;
        return this.timestamp == userRequestsReceiveAnalyticsEvent.timestamp && kotlin.jvm.internal.Intrinsics.areEqual(this.user, userRequestsReceiveAnalyticsEvent.user) && kotlin.jvm.internal.Intrinsics.areEqual(this.arguments, userRequestsReceiveAnalyticsEvent.arguments);
    }

    public final int hashCode() {
        long j = this.timestamp;
        // This uses the list hash directly, the same value ReceiveArguments.hashCode returns, so
        // the event hash matches its equality.
        return this.arguments.userRequestTypeSuccessPairList.hashCode() + HashCombiner.combineHash(this.user, ((int) (j ^ (j >>> 32))) * 31, 31);
    }

    public final String toString() {
        return "UserRequestsReceiveAnalyticsEvent(timestamp=" + this.timestamp + ", user=" + this.user + ", arguments=" + this.arguments + ")";
    }

    public static final class ReceiveArguments implements AnalyticsArguments {
        /**
         * This is a raw LinkedList, so element types are not checked when stored. Each element
         * must be a kotlin.Pair of a Number and a Boolean, or mapping it in getSegments throws a
         * ClassCastException.
         */
        public final LinkedList userRequestTypeSuccessPairList;

        public ReceiveArguments(LinkedList linkedList) {
            this.userRequestTypeSuccessPairList = linkedList;
        }

        @Override // app.analytics2.AnalyticsArguments
        public final Iterable<String> getSegments() {
            // There is no take(8) cap here, so every pair is joined. Limit -1 means no truncation,
            // and an empty list gives one empty segment.
            return Collections.singletonList(kotlin.sequences.SequencesKt.joinToString(new kotlin.sequences.TransformingSequence<>(kotlin.collections.CollectionsKt.asSequence(this.userRequestTypeSuccessPairList), new InstallReferrerParams()), ";", "", "", -1, "...", null));
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ReceiveArguments) {
                    ReceiveArguments receiveArguments = (ReceiveArguments) obj;
                    // The list is compared by its own equals, element by element in order, so it
                    // must be non-null. Two lists with the same pairs in another order are not
                    // equal.
                    if (this.userRequestTypeSuccessPairList.equals(receiveArguments.userRequestTypeSuccessPairList)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.userRequestTypeSuccessPairList.hashCode();
        }

        public final String toString() {
            return "Arguments(userRequestTypeSuccessPairList=" + this.userRequestTypeSuccessPairList + ")";
        }
    }
}
