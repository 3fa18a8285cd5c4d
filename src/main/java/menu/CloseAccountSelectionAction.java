package menu;

/**
 * Sent when a scroll to the selected account has finished.
 */
public final class CloseAccountSelectionAction extends MenuAction {

    public static final CloseAccountSelectionAction INSTANCE = new CloseAccountSelectionAction();

    private CloseAccountSelectionAction() {
    }
}
