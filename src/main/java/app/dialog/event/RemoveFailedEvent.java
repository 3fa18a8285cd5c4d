package app.dialog.event;

/**
 * Tells the identities screen that removing an identity failed.
 */
public final class RemoveFailedEvent extends IdentitiesEffect {
    public static final RemoveFailedEvent instance = new RemoveFailedEvent();

    private RemoveFailedEvent() {
    }

    @Override
    public final String toString() {
        return "RemoveFailedEvent";
    }
}
