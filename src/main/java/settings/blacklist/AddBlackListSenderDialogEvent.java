package settings.blacklist;

/**
 * Opens the dialog that adds a sender to the black list.
 */
public final class AddBlackListSenderDialogEvent extends DialogEvent {
    public static final AddBlackListSenderDialogEvent INSTANCE = new AddBlackListSenderDialogEvent();

    private AddBlackListSenderDialogEvent() {
    }

    @Override
    public final String toString() {
        return "AddBlackListSenderDialogEvent";
    }
}
