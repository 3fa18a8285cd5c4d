package vg;

/**
 * Click on the list item with itemId; the presenter matches it against SubjectSettingItem ids.
 */
public final class ItemClickAction extends SubjectFilterAction {
    public final long itemId;

    public ItemClickAction(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ItemClickAction && this.itemId == ((ItemClickAction) obj).itemId;
    }

    @Override
    public int hashCode() {
        return (int) (this.itemId ^ (this.itemId >>> 32));
    }

    @Override
    public String toString() {
        return "ItemClickAction(itemId=" + this.itemId + ")";
    }
}
