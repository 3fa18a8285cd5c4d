package app.settings8;

/**
 * Moves the focus into the edit field of the row with this id.
 */
public final class RequestFocusEvent extends SettingsEvent {
    public final long itemId;

    public RequestFocusEvent(long itemId) {
        this.itemId = itemId;
    }
}
