package app.settings4;

/**
 * Scrolls the list to the row with this id.
 */
public final class ScrollToItemEvent extends SignatureEvent {
    public final long itemId;

    public ScrollToItemEvent(long itemId) {
        this.itemId = itemId;
    }
}
