package lanlator;

/**
 * Sent when too many confirmation requests were sent (the add dialog's onClose, the confirm
 * dialog's showRequestLimit): the screen shows the request limit message.
 */
public final class ShowRequestLimitEvent extends ForwardingListEvent {
    public static final ShowRequestLimitEvent INSTANCE = new ShowRequestLimitEvent();

    private ShowRequestLimitEvent() {
    }
}
