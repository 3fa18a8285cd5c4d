package lanlator;

/**
 * Sent when confirming the forwarding failed (the confirm dialog's showFallback): the screen shows
 * the failure message.
 */
public final class ShowConfirmFailedEvent extends ForwardingListEvent {
    public static final ShowConfirmFailedEvent INSTANCE = new ShowConfirmFailedEvent();

    private ShowConfirmFailedEvent() {
    }
}
