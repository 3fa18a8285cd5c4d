package settings3;

/**
 * Click on the list item with itemId; the view model matches it against FilterEditItem ids.
 */
public final class ItemClickAction extends SettingsAction {
    public final long itemId;

    public ItemClickAction(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ItemClickAction && this.itemId == ((ItemClickAction) obj).itemId;
    }

    @Override
    public final int hashCode() {
        return (int) (this.itemId ^ (this.itemId >>> 32));
    }

    @Override
    public final String toString() {
        return "ItemClickAction(itemId=" + this.itemId + ")";
    }
}
