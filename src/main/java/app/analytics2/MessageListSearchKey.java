/*
 * Search key for the message list, scoped by an optional folder id. Its segments are message_list
 * followed by the folder id as text. Equality and hashing follow the id and treat null as a valid
 * value.
 */
package app.analytics2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MessageListSearchKey implements SearchKey {
    public final Long folderId;

    public MessageListSearchKey(Long folderId) {
        this.folderId = folderId;
    }

    @Override
    public Iterable<String> getSegments() {
        // With no folder the list still has two entries, the second being null; folder 7 gives
        // [message_list, 7].
        return kotlin.collections.CollectionsKt.listOf(
                "message_list",
                this.folderId != null ? this.folderId.toString() : null
        );
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MessageListSearchKey) {
            final MessageListSearchKey that = (MessageListSearchKey) other;
            return (Intrinsics.areEqual(this.folderId, that.folderId));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hashValue = 0;
        hashValue = this.folderId == null ? 0 : this.folderId.hashCode();
        return hashValue;
    }

    @Override
    public String toString() {
        return "MessagesAnalyticsSearchKey(folderId=" + this.folderId + ")";
    }
}
