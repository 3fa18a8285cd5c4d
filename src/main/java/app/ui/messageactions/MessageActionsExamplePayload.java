/*
 * Carries the new action list from getChangePayload to the adapter's payload bind. Equality and
 * hash follow itemList alone, and hashCode requires itemList to be non-null, while the areEqual
 * call in equals accepts null.
 */
package app.ui.messageactions;

public final class MessageActionsExamplePayload {
    public final java.util.List itemList;

    public MessageActionsExamplePayload(java.util.List itemList) {
        this.itemList = itemList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageActionsExamplePayload)) {
            return false;
        }
        MessageActionsExamplePayload messageActionsExamplePayload = (MessageActionsExamplePayload) other;
        // Two payloads are equal when their item lists compare equal through kotlin.jvm.internal.Intrinsics.areEqual.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.itemList, messageActionsExamplePayload.itemList);
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash, so two payloads with equal lists hash alike, as equals
        // requires.
        return this.itemList.hashCode();
    }

    @Override
    public final String toString() {
        return "MessageActionsExamplePayload(itemList=" + this.itemList + ")";
    }
}
