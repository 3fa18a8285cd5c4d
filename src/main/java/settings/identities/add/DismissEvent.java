/*
 * Posted as INSTANCE by SettingsIdentityAddViewModel on a cancel click; the private constructor
 * allows no other.
 */
package settings.identities.add;

/**
 * Closes the add identity dialog.
 */
public final class DismissEvent extends ViewEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();

    private DismissEvent() {
    }

    @Override
    public final String toString() {
        return "DismissEvent";
    }
}
