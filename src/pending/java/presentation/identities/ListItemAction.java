package presentation.identities;

/**
<<<<<<< HEAD
 * A click on the identity list row with this item id: an identity, or one of the buttons below
 * the list (negative ids).
=======
 * A click on a row of the identities list; itemId is the row id (-5 is the add button).
>>>>>>> w502
 */
public final class ListItemAction extends IdentitiesEffect {
    public final long itemId;

    public ListItemAction(long itemId) {
        this.itemId = itemId;
    }

    @Override
<<<<<<< HEAD
=======
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ListItemAction && this.itemId == ((ListItemAction) obj).itemId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.itemId);
    }

    @Override
>>>>>>> w502
    public final String toString() {
        return "ListItemAction(itemId=" + this.itemId + ")";
    }
}
