package presentation.identities;

/**
 * The account has the most identities allowed: the fragment says so.
 */
public final class ShowMaxAddressesDialogEvent extends ViewEvent {
    public static final ShowMaxAddressesDialogEvent INSTANCE = new ShowMaxAddressesDialogEvent();

    private ShowMaxAddressesDialogEvent() {
    }

    @Override
    public final String toString() {
        return "ShowMaxAddressesDialogEvent";
    }
}
