package app.dialog.event;

/**
 * Tells the identities screen that sending the identity confirmation failed.
 */
public final class ConfirmFailedEvent extends IdentitiesEffect {
    public static final ConfirmFailedEvent instance = new ConfirmFailedEvent();

    private ConfirmFailedEvent() {
    }

    @Override
    public final String toString() {
        return "ConfirmFailedEvent";
    }
}
