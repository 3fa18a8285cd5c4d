/*
 * Immutable value holder for a single messageIdSet field, with equality, hash code and text form
 * all derived from that one field.
 */
package app.sync3;

public final class MessageIds {

    public final Si.f_2<Long> messageIdSet;

    public MessageIds(Si.f_2<Long> messageIdSet) {
        this.messageIdSet = messageIdSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageIds)) {
            return false;
        }
        MessageIds messageIds = (MessageIds) obj;
        // Intrinsics.areEqual treats two null fields as equal and compares non-null ones with
        // equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.messageIdSet, messageIds.messageIdSet);
    }

    @Override
    public final int hashCode() {
        return this.messageIdSet.hashCode();
    }

    @Override
    public final String toString() {
        return "MessageIds(messageIdSet=" + this.messageIdSet + ")";
    }
}
