package lanlator;

/**
 * Sent when too many confirmation codes were asked for the address (the add dialog's onBack, the
 * confirm dialog's showCodeLimit): the screen shows the code limit message.
 */
public final class ShowCodeLimitEvent extends ForwardingListEvent {
    public static final ShowCodeLimitEvent INSTANCE = new ShowCodeLimitEvent();

    private ShowCodeLimitEvent() {
    }
}
