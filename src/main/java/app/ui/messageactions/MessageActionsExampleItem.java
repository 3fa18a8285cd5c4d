/*
 * Value holder for one adapter row whose equality, hash and text form all depend on itemList
 * alone, with a fixed id shown only in toString. equals compares null-safely, but hashCode calls
 * itemList.hashCode directly and so needs a non-null list.
 */
package app.ui.messageactions;

public final class MessageActionsExampleItem {
    public final java.util.List itemList;

    public MessageActionsExampleItem(java.util.List itemList) {
        this.itemList = itemList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageActionsExampleItem)) {
            return false;
        }
        MessageActionsExampleItem messageActionsExampleItem = (MessageActionsExampleItem) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.itemList, messageActionsExampleItem.itemList);
    }

    @Override
    public final int hashCode() {
        // хэш постоянного id (-3) * 31 плюс хэш списка
        return this.itemList.hashCode() + (int) -4294967294L * 31;
    }

    @Override
    public final String toString() {
        return "MessageActionsExampleItem(id=-3, itemList=" + this.itemList + ")";
    }
}
