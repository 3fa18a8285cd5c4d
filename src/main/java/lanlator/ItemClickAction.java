package lanlator;

/**
 * Click on a list row. id -1 is the add button, -2 is remove all, and any other id is the entry's
 * position in the forwarding list.
 */
public final class ItemClickAction extends ForwardingListAction {
    public final long id;

    public ItemClickAction(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ItemClickAction && this.id == ((ItemClickAction) obj).id;
    }

    @Override
    public final int hashCode() {
        return (int) (this.id ^ (this.id >>> 32));
    }

    @Override
    public final String toString() {
        return "ItemClickAction(id=" + this.id + ")";
    }
}
