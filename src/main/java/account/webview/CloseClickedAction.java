/*
 * Singleton action sent when the user asks to close, including a back press with no web history
 * left. Every instance equals every other, which matches the fixed hash.
 */
package account.webview;

public final class CloseClickedAction extends AccountAction {
    public static final CloseClickedAction instance = new CloseClickedAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // True exactly when obj is a CloseClickedAction.
        if ((obj instanceof CloseClickedAction ? 1 : null) == null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 319467657;
    }

    @Override
    public final String toString() {
        return "CloseClickedAction";
    }
}
