package settings.lanlator;

/**
 * Tells the screen that confirming the forwarding failed; it shows the confirm-failed dialog.
 */
public final class MoveResolver extends LanlatorEvent {
    public static final MoveResolver INSTANCE = new MoveResolver();

    @Override
    public final String toString() {
        return "ShowConfirmFailedDialog";
    }
}
