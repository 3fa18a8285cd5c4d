package settings.identities.add;

/**
 * Cancel click: the view model closes the dialog.
 */
public final class CancelClickedAction extends ViewAction {
    public static final CancelClickedAction INSTANCE = new CancelClickedAction();

    private CancelClickedAction() {
    }

    @Override
    public final String toString() {
        return "CancelClickedAction";
    }
}
