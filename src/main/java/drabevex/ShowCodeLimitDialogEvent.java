package drabevex;

/**
 * Stateless singleton: the confirmation code limit was reached; the fragment shows its alert.
 */
public final class ShowCodeLimitDialogEvent extends ViewEvent {
    public static final ShowCodeLimitDialogEvent INSTANCE = new ShowCodeLimitDialogEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowCodeLimitDialogEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 559425089;
    }

    @Override
    public final String toString() {
        return "ShowCodeLimitDialogEvent";
    }
}
