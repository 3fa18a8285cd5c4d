package lanlator;

/**
 * Sent when an added address needs no confirmation (onEmailAdded): the screen says so.
 */
public final class ShowConfirmationNotRequiredEvent extends ForwardingListEvent {
    public static final ShowConfirmationNotRequiredEvent INSTANCE = new ShowConfirmationNotRequiredEvent();

    private ShowConfirmationNotRequiredEvent() {
    }
}
