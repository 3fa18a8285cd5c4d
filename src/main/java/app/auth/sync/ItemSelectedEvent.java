package app.auth.sync;

/**
 * A click on a row of the gesture settings list; itemId is the row id (-17 is the reset entry).
 */
public final class ItemSelectedEvent extends SettingsEvent {
    public final long itemId;

    public ItemSelectedEvent(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ItemSelectedEvent && this.itemId == ((ItemSelectedEvent) obj).itemId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.itemId);
    }

    @Override
    public final String toString() {
        return "ItemSelectedEvent(itemId=" + this.itemId + ")";
    }
}
