package lanlator;

/**
 * Sent when the address entered in the add dialog is not a valid email.
 */
public final class ShowInvalidEmailEvent extends ForwardingListEvent {
    public static final ShowInvalidEmailEvent INSTANCE = new ShowInvalidEmailEvent();

    private ShowInvalidEmailEvent() {
    }
}
