/*
 * User action key for a message list filter choice, holding the filter as an int code. Its
 * segments are message_list, filter and the code's path name from FilterLabels. Equality compares
 * the code alone, and toString uses the FilterLabels label.
 */
package app.analytics2;

import androidx.datastore.preferences.protobuf.EnumCode;
import kotlin.collections.CollectionsKt;

// User action key whose last segment is the selected filter.
public final class MessageListFilterUserActionKey implements AnalyticsUserActionKey {
    public final int filter;

    public MessageListFilterUserActionKey(int filter) {
        this.filter = filter;
    }

    @Override
    public Iterable<String> getSegments() {
        // Builds a new three-element list on each call; a path name "sent" would give
        // [message_list, filter, sent].
        return CollectionsKt.listOf(
            "message_list",
            "filter",
            FilterLabels.toPathName(this.filter)
        );
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MessageListFilterUserActionKey) {
            final MessageListFilterUserActionKey that = (MessageListFilterUserActionKey)other;
            return this.filter == that.filter;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return EnumCode.ordinal(filter);
    }

    @Override
    public String toString() {
        return "MessageListFilterAnalyticsUserActionKey(filter="+FilterLabels.toLabel(this.filter)+")";
    }

}
