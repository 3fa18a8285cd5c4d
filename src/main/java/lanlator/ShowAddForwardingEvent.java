package lanlator;

/**
 * Sent on the add button while fewer than 20 addresses are set, so the screen opens the add dialog.
 */
public final class ShowAddForwardingEvent extends ForwardingListEvent {
    public static final ShowAddForwardingEvent INSTANCE = new ShowAddForwardingEvent();

    private ShowAddForwardingEvent() {
    }
}
