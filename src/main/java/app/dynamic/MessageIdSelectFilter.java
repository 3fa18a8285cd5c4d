/*
 * Immutable set of three optional message criteria: unread, marked and has-regular-attachments. It
 * offers a masked copy helper, field-by-field equality and a matching hash.
 */
package app.dynamic;

import kotlin.jvm.internal.Intrinsics;

public final class MessageIdSelectFilter {
    public final Boolean isUnread;
    public final Boolean isMarked;
    public final Boolean hasRegularAttachments;

    /**
     * The default leaves all three criteria null.
     */
    public MessageIdSelectFilter() {
        this(null, null, null);
    }

    // Fields whose bit is set in the mask keep their value; the others become TRUE.
    public static MessageIdSelectFilter copy(MessageIdSelectFilter messageIdSelectFilter, int i) {
        // Only bits 1 and 2 of the mask are read, and hasRegularAttachments is carried over
        // unchanged whatever the mask. With mask 1, isUnread is kept and isMarked becomes TRUE.
        // With mask 3 the copy equals the original, and with mask 0 both of the first two fields
        // become TRUE.
        Boolean bool = (i & 1) != 0 ? messageIdSelectFilter.isUnread : Boolean.TRUE;
        Boolean bool2 = (i & 2) != 0 ? messageIdSelectFilter.isMarked : Boolean.TRUE;
        return new MessageIdSelectFilter(bool, bool2, messageIdSelectFilter.hasRegularAttachments);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageIdSelectFilter)) return false;
        MessageIdSelectFilter that = (MessageIdSelectFilter) o;
        // Each criterion is compared null-tolerantly, so null matches only null and is distinct
        // from both TRUE and FALSE.
        if (!Intrinsics.areEqual(this.isUnread, that.isUnread)) return false;
        if (!Intrinsics.areEqual(this.isMarked, that.isMarked)) return false;
        if (!Intrinsics.areEqual(this.hasRegularAttachments, that.hasRegularAttachments)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // A null criterion adds 0, while TRUE and FALSE add 1231 and 1237.
        result = 31 * result + (this.isUnread != null ? this.isUnread.hashCode() : 0);
        result = 31 * result + (this.isMarked != null ? this.isMarked.hashCode() : 0);
        result = 31 * result + (this.hasRegularAttachments != null ? this.hasRegularAttachments.hashCode() : 0);
        return result;
    }

    public final String toString() {
        return "DynamicMessageIdSelectFilter(" + "isUnread=" + this.isUnread + ", isMarked=" + this.isMarked + ", hasRegularAttachments=" + this.hasRegularAttachments + ')';
    }

    /**
     * The values are stored as given. Null, TRUE and FALSE are three distinct states.
     */
    public MessageIdSelectFilter(Boolean isUnread, Boolean isMarked, Boolean hasRegularAttachments) {
        this.isUnread = isUnread;
        this.isMarked = isMarked;
        this.hasRegularAttachments = hasRegularAttachments;
    }
}
