package drabevex;

/**
 * Stateless singleton sent by the action bar's back button; the view model leaves the screen.
 */
public final class NavigateBackAction extends ViewAction {
    public static final NavigateBackAction INSTANCE = new NavigateBackAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateBackAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1452889490;
    }

    @Override
    public final String toString() {
        return "NavigateBackAction";
    }
}
