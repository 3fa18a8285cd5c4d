package presentation.identities;

/**
 * A click on a row of the identities list; itemId is the row id (-5 is the add button).
 */
public final class ListItemAction extends IdentitiesEffect {
    public final long itemId;

    public ListItemAction(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ListItemAction && this.itemId == ((ListItemAction) obj).itemId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.itemId);
    }

    @Override
    public final String toString() {
        return "ListItemAction(itemId=" + this.itemId + ")";
    }
}
