/*
 * A value event keyed by one long: equals and hashCode use only itemId, so two clicks on the same
 * row compare equal.
 */
package app.dialog.event;

/**
 * A row of the identity edit list was clicked; itemId is the row's id.
 */
public final class ItemIdEvent extends IdentitiesState {
    public final long itemId;

    public ItemIdEvent(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemIdEvent)) {
            return false;
        }
        ItemIdEvent other = (ItemIdEvent) obj;
        return this.itemId == other.itemId;
    }

    @Override
    public final int hashCode() {
        // Example: itemId 3 hashes to 3. Bits above 31 are folded in by XOR, so large ids still
        // spread.
        return Long.hashCode(this.itemId);
    }

    @Override
    public final String toString() {
        return "ItemIdEvent(" + "itemId=" + this.itemId + ")";
    }
}
