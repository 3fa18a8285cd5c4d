package menu;

/**
 * Sent when the accounts row is laid out: MenuViewModel asks for a scroll to the selected account if one is due.
 */
public final class OpenAccountSelectionAction extends MenuAction {

    public static final OpenAccountSelectionAction INSTANCE = new OpenAccountSelectionAction();

    private OpenAccountSelectionAction() {
    }
}
