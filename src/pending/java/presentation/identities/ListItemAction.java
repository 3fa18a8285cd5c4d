package presentation.identities;

/**
 * A click on the identity list row with this item id: an identity, or one of the buttons below
 * the list (negative ids).
 */
public final class ListItemAction extends IdentitiesEffect {
    public final long itemId;

    public ListItemAction(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final String toString() {
        return "ListItemAction(itemId=" + this.itemId + ")";
    }
}
