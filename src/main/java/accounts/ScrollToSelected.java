package accounts;

/**
 * Asks the screen to scroll the accounts list to the selected account.
 */
public final class ScrollToSelected extends AccountsEffect {

    public static final ScrollToSelected INSTANCE = new ScrollToSelected();

    private ScrollToSelected() {
    }
}
