package lanlator;

/**
 * Sent when the confirmation request was not found (the confirm dialog's showRequestNotFound): the
 * screen shows that message.
 */
public final class ShowRequestNotFoundEvent extends ForwardingListEvent {
    public static final ShowRequestNotFoundEvent INSTANCE = new ShowRequestNotFoundEvent();

    private ShowRequestNotFoundEvent() {
    }
}
