package drabevex;

/**
 * Stateless singleton: the address to confirm does not exist; the fragment shows its alert.
 */
public final class ShowConfirmNonExistentDialogEvent extends ViewEvent {
    public static final ShowConfirmNonExistentDialogEvent INSTANCE = new ShowConfirmNonExistentDialogEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowConfirmNonExistentDialogEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1234201524;
    }

    @Override
    public final String toString() {
        return "ShowConfirmNonExistentDialogEvent";
    }
}
