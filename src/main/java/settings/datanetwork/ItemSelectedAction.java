package settings.datanetwork;

/**
 * A click on the switch row with this item id; equality uses the id.
 */
public final class ItemSelectedAction extends Action {
    public final long itemId;

    public ItemSelectedAction(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ItemSelectedAction && this.itemId == ((ItemSelectedAction) obj).itemId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.itemId);
    }

    @Override
    public final String toString() {
        return "ItemSelectedAction(itemId=" + this.itemId + ")";
    }
}
