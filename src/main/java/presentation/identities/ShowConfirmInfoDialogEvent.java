package presentation.identities;

/**
 * Tells that a new identity must be confirmed from its mailbox.
 */
public final class ShowConfirmInfoDialogEvent extends ViewEvent {
    public static final ShowConfirmInfoDialogEvent INSTANCE = new ShowConfirmInfoDialogEvent();

    private ShowConfirmInfoDialogEvent() {
    }

    @Override
    public final String toString() {
        return "ShowConfirmInfoDialogEvent";
    }
}
