package app.norriria;

/**
 * A click on a keywords list item. position is the item id: -1 the add-keyword item, -2 the
 * remove-all item, otherwise the keyword's index in the list.
 */
public final class ItemClicked extends KeywordsEvent {

    public final long position;

    public ItemClicked(long position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ItemClicked) && this.position == ((ItemClicked) other).position;
    }

    @Override
    public final int hashCode() {
        return (int) (this.position ^ (this.position >>> 32));
    }

    @Override
    public final String toString() {
        return "ItemClicked(position=" + this.position + ")";
    }
}
