package confirmation;

/**
 * Stateless singleton sent by the clear button; the view model answers it by clearing the code.
 */
public final class CancelAction extends Action {
    public static final CancelAction INSTANCE = new CancelAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2109188464;
    }

    @Override
    public final String toString() {
        return "CancelAction";
    }
}
