/*
 * Carries the id of the clicked row; two actions are equal exactly when their ids match, so they
 * compare and hash by value.
 */
package app.evvara;

/**
 * A row of the keyword settings list was clicked.
 */
public final class ItemClickAction extends KeywordsAction {
    public final long itemId;

    public ItemClickAction(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemClickAction)) {
            return false;
        }
        ItemClickAction other = (ItemClickAction) obj;
        return this.itemId == other.itemId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit id into an int as id ^ (id >>> 32); an id of 5 hashes to
        // 5.
        return Long.hashCode(this.itemId);
    }

    @Override
    public final String toString() {
        return "ItemClickAction(" + "itemId=" + this.itemId + ")";
    }
}
