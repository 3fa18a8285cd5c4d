package app.dialog.event;

/**
 * Tells the identities screen that the identity confirmation was sent.
 */
public final class ConfirmSuccessEvent extends IdentitiesEffect {
    public static final ConfirmSuccessEvent instance = new ConfirmSuccessEvent();

    private ConfirmSuccessEvent() {
    }

    @Override
    public final String toString() {
        return "ConfirmSuccessEvent";
    }
}
