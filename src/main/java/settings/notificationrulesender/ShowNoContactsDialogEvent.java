/*
 * A stateless event raised when a contact-based mode is chosen with zero contacts. All instances
 * compare equal, so the fragment's equals check against INSTANCE matches any of them.
 */
package settings.notificationrulesender;

public final class ShowNoContactsDialogEvent extends SenderEvent {
    public static final ShowNoContactsDialogEvent INSTANCE = new ShowNoContactsDialogEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ShowNoContactsDialogEvent;
    }

    @Override
    public final int hashCode() {
        return 1986775004;
    }

    @Override
    public final String toString() {
        return "ShowNoContactsDialogEvent";
    }
}
