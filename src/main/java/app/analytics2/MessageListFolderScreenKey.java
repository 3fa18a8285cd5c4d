/*
 * Screen key for one folder's message list under a given filter code. Its segments are
 * messages_list, the folder id in decimal and the filter's path name wrapped as "(name)_diff".
 * Equality and hashing use both the folder id and the filter.
 */
package app.analytics2;

import androidx.datastore.preferences.protobuf.EnumCode;
import kotlin.collections.CollectionsKt;

// Screen key for a folder's message list; the filter is written in
// parentheses as the last segment.
public final class MessageListFolderScreenKey implements ArgumentList {
    public final long folderId;
    public final int filter;

    public MessageListFolderScreenKey(
        long folderId,
        int filter
    ) {
        this.folderId = folderId;
        this.filter = filter;
    }

    @Override
    public Iterable<String> asList() {
        // For folder 12 and path name p the result is [messages_list, 12, (p)_diff], where p comes
        // from FilterLabels.toPathName.
        return CollectionsKt.listOf(
            "messages_list",
            String.valueOf(this.folderId),
            "(" + FilterLabels.toPathName(this.filter) + ")_diff"
        );
    }
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MessageListFolderScreenKey) {
            final MessageListFolderScreenKey that = (MessageListFolderScreenKey)other;
            return this.folderId == that.folderId
                && this.filter == that.filter;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the long folder id as Long.hashCode does, then multiplies by 31 and adds the
        // filter's EnumCode.ordinal value.
        int hashValue = (int)(this.folderId ^ (this.folderId >>> 32));
        hashValue = hashValue*31 + EnumCode.ordinal(filter);
        return hashValue;        
    }

    @Override
    public String toString() {
        return "MessageListFolderAnalyticsScreenKey("
            + "folderId="+this.folderId
            + ", filter="+FilterLabels.toLabel(this.filter)
            + ')';
    }

}
