package menu;

/**
 * Sent after the folder list is applied: MenuViewModel then posts the pending account and folder selection.
 */
public final class AccountSelectionConfirmedAction extends MenuAction {

    public static final AccountSelectionConfirmedAction INSTANCE = new AccountSelectionConfirmedAction();

    private AccountSelectionConfirmedAction() {
    }
}
