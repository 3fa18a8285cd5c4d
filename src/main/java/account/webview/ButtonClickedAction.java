package account.webview;

/**
 * Stateless singleton sent when the button under the web view is clicked. Any instance of the
 * class counts as equal, and the hash is constant.
 */
public final class ButtonClickedAction extends AccountAction {
    public static final ButtonClickedAction instance = new ButtonClickedAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ButtonClickedAction;
    }

    @Override
    public final int hashCode() {
        return "ButtonClickedAction".hashCode();
    }

    @Override
    public final String toString() {
        return "ButtonClickedAction";
    }
}
