package lanlator;

/**
 * Back on the forwarding list; ignored while the loading indicator is shown.
 */
public final class BackClickAction extends ForwardingListAction {
    public static final BackClickAction INSTANCE = new BackClickAction();

    private BackClickAction() {
    }
}
