package lanlator;

/**
 * Sent when the confirmation was sent again to the forwarding address.
 */
public final class ShowResentEvent extends ForwardingListEvent {
    public static final ShowResentEvent INSTANCE = new ShowResentEvent();

    private ShowResentEvent() {
    }
}
