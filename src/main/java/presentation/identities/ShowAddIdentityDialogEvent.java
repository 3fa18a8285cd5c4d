/*
 * Singleton event with no state: the private constructor leaves INSTANCE as the only value, and
 * toString names it.
 */
package presentation.identities;

/**
 * Opens the add identity dialog.
 */
public final class ShowAddIdentityDialogEvent extends ViewEvent {
    public static final ShowAddIdentityDialogEvent INSTANCE = new ShowAddIdentityDialogEvent();

    private ShowAddIdentityDialogEvent() {
    }

    @Override
    public final String toString() {
        return "ShowAddIdentityDialogEvent";
    }
}
