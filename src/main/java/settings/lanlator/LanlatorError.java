package settings.lanlator;

/**
 * Tells the screen that removing the forwarding failed; it shows the remove-failed dialog.
 */
public final class LanlatorError extends LanlatorEvent {
    public static final LanlatorError INSTANCE = new LanlatorError();

    @Override
    public final String toString() {
        return "ShowRemoveFailedDialog";
    }
}
