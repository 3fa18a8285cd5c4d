/*
 * Holds a list of user request type codes and turns them into one path segment of decimal codes
 * joined by semicolons. Equality and the hash are those of the list.
 */
package app.analytics2;

import java.util.Collections;
import java.util.List;
import listings.ListStringHelper;

public final class UserRequestsCollectionArguments implements AnalyticsArguments {
    public final List<Integer> userRequestTypes;

    public UserRequestsCollectionArguments(List<Integer> list) {
        this.userRequestTypes = list;
    }

    @Override // app.analytics2.AnalyticsArguments
    public final Iterable<String> getSegments() {
        // ValueExtractor with selector 0 turns each Integer into its decimal text, so [3, 5]
        // becomes "3;5" and an empty list gives one empty segment. Limit -1 means nothing is
        // truncated.
        return Collections.singletonList(kotlin.sequences.SequencesKt.joinToString(new kotlin.sequences.TransformingSequence<>(kotlin.collections.CollectionsKt.asSequence(this.userRequestTypes), new ValueExtractor(0)), ";", "", "", -1, "...", null));
    }

    public final boolean equals(Object obj) {
        if (this == obj || ((obj instanceof UserRequestsCollectionArguments) && kotlin.jvm.internal.Intrinsics.areEqual(this.userRequestTypes, ((UserRequestsCollectionArguments) obj).userRequestTypes))) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.userRequestTypes.hashCode();
    }

    public final String toString() {
        return ListStringHelper.join(")", new StringBuilder("UserRequestsCollectionAnalyticsEventArguments(userRequestTypes="), this.userRequestTypes);
    }
}
