/*
 * Records that queued user requests were applied, with a timestamp, the user and ApplyArguments
 * pairing each request type with its OutboxStatus. The list becomes one segment of "type-status"
 * parts joined by semicolons, capped at eight parts plus a count of the rest. equals and hashCode
 * cover timestamp, user and arguments, and the event hash uses the list hash directly.
 */
package app.analytics2;

import formats.Strings;
import java.util.Collections;
import java.util.List;
import listings.ListStringHelper;

public final class UserRequestsApplyAnalyticsEvent implements AnalyticsEvent {
    public final long timestamp;

    public final AnalyticsUser user;
    public final ApplyArguments arguments;

    public UserRequestsApplyAnalyticsEvent(long j, AnalyticsUser analyticsUser, ApplyArguments applyArguments) {
        this.timestamp = j;
        this.user = analyticsUser;
        this.arguments = applyArguments;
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
        if (!(obj instanceof UserRequestsApplyAnalyticsEvent)) {
            return false;
        }
        UserRequestsApplyAnalyticsEvent userRequestsApplyAnalyticsEvent = (UserRequestsApplyAnalyticsEvent) obj;
        return this.timestamp == userRequestsApplyAnalyticsEvent.timestamp && kotlin.jvm.internal.Intrinsics.areEqual(this.user, userRequestsApplyAnalyticsEvent.user) && kotlin.jvm.internal.Intrinsics.areEqual(this.arguments, userRequestsApplyAnalyticsEvent.arguments);
    }

    public final int hashCode() {
        long j = this.timestamp;
        // The pair list's hash equals ApplyArguments.hashCode, keeping the event hash and equality
        // in step.
        return this.arguments.userRequestTypeStatusPairList.hashCode() + HashCombiner.combineHash(this.user, ((int) (j ^ (j >>> 32))) * 31, 31);
    }

    public final String toString() {
        return "UserRequestsApplyAnalyticsEvent(timestamp=" + this.timestamp + ", user=" + this.user + ", arguments=" + this.arguments + ")";
    }

    public static final class ApplyArguments implements AnalyticsArguments {
        /**
         * This holds the caller's list reference, not a copy, so changing that list later changes
         * this argument's segments, equality and hash.
         */
        public final List<kotlin.Pair<Integer, OutboxStatus>> userRequestTypeStatusPairList;

        public ApplyArguments(List<? extends kotlin.Pair<Integer, ? extends OutboxStatus>> list) {
            // The cast only changes the static element type and checks no element. A pair whose
            // second value is not an OutboxStatus fails later with a ClassCastException in
            // NumberEnumKeyMapper.
            this.userRequestTypeStatusPairList = (List<kotlin.Pair<Integer, OutboxStatus>>) (List) list;
        }

        @Override // app.analytics2.AnalyticsArguments
        public final Iterable<String> getSegments() {
            List list = this.userRequestTypeStatusPairList;
            // Only the first eight pairs are listed; the count of the rest is appended as ";+N".
            kotlin.sequences.Sequence chunked = kotlin.sequences.SequencesKt.take(kotlin.collections.CollectionsKt.asSequence(list), 8);
            NumberEnumKeyMapper numberEnumKeyMapper = new NumberEnumKeyMapper();
            // Limit -1 means joinToString never truncates, so "..." never appears. With ten pairs,
            // the eight mapped parts are joined and the count 2 (size minus 8) is appended. With
            // eight or fewer pairs nothing is added, and an empty list yields one empty segment.
            return Collections.singletonList(kotlin.sequences.SequencesKt.joinToString(new kotlin.sequences.TransformingSequence<>(chunked, numberEnumKeyMapper), ";", "", "", -1, "...", null) + (list.size() > 8 ? Strings.format(list.size() - 8, ";+") : ""));
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApplyArguments)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.userRequestTypeStatusPairList, ((ApplyArguments) obj).userRequestTypeStatusPairList);
        }

        public final int hashCode() {
            return this.userRequestTypeStatusPairList.hashCode();
        }

        public final String toString() {
            return ListStringHelper.join(")", new StringBuilder("Arguments(userRequestTypeStatusPairList="), this.userRequestTypeStatusPairList);
        }
    }
}
