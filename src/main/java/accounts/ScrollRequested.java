package accounts;

/**
 * Sent when the screen pauses, so the next ListShown scrolls to the selected account again.
 */
public final class ScrollRequested extends AccountsIntent {

    public static final ScrollRequested INSTANCE = new ScrollRequested();

    private ScrollRequested() {
    }
}
