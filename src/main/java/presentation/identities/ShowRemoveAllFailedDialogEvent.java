package presentation.identities;

/**
 * Removing all identities failed: the fragment says so.
 */
public final class ShowRemoveAllFailedDialogEvent extends ViewEvent {
    public static final ShowRemoveAllFailedDialogEvent INSTANCE = new ShowRemoveAllFailedDialogEvent();

    private ShowRemoveAllFailedDialogEvent() {
    }

    @Override
    public final String toString() {
        return "ShowRemoveAllFailedDialogEvent";
    }
}
