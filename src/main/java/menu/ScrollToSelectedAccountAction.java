package menu;

/**
 * Sent when the menu pauses, so the next open scrolls to the selected account again.
 */
public final class ScrollToSelectedAccountAction extends MenuAction {

    public static final ScrollToSelectedAccountAction INSTANCE = new ScrollToSelectedAccountAction();

    private ScrollToSelectedAccountAction() {
    }
}
