package accounts;

/**
 * Sent by the accounts adapter once it has scrolled to the selected account, so the scroll happens once.
 */
public final class SelectedAccountScrolled extends AccountsIntent {

    public static final SelectedAccountScrolled INSTANCE = new SelectedAccountScrolled();

    private SelectedAccountScrolled() {
    }
}
