package confirmation;

/**
 * Stateless singleton sent by the close button; the view model answers it with BackAction.
 */
public final class CloseAction extends Action {
    public static final CloseAction INSTANCE = new CloseAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1309906478;
    }

    @Override
    public final String toString() {
        return "CloseAction";
    }
}
