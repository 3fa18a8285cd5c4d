/*
 * Stateless event for the "confirm email request not found" dialog. The fragment matches it with
 * equals against INSTANCE, and every instance equals every other, with one fixed hash code.
 */
package drabevex;

public final class ShowConfirmEmailRequestNotFoundDialogEvent extends ViewEvent {
    public static final ShowConfirmEmailRequestNotFoundDialogEvent INSTANCE = new ShowConfirmEmailRequestNotFoundDialogEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowConfirmEmailRequestNotFoundDialogEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -614206341;
    }

    @Override
    public final String toString() {
        return "ShowConfirmEmailRequestNotFoundDialogEvent";
    }
}
