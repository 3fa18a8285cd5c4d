package accounts;

/**
 * Sent by the navigation button and by back; the view model leaves the screen unless a logout runs.
 */
public final class BackClicked extends AccountsIntent {

    public static final BackClicked INSTANCE = new BackClicked();

    private BackClicked() {
    }
}
