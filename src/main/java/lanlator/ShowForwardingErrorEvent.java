package lanlator;

/**
 * Sent when adding a forwarding failed.
 */
public final class ShowForwardingErrorEvent extends ForwardingListEvent {
    public static final ShowForwardingErrorEvent INSTANCE = new ShowForwardingErrorEvent();

    private ShowForwardingErrorEvent() {
    }
}
