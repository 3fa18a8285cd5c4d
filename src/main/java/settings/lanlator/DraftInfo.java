package settings.lanlator;

/**
 * Tells the screen that the forwarding to confirm no longer exists; it shows the non-existent dialog.
 */
public final class DraftInfo extends LanlatorEvent {
    public static final DraftInfo INSTANCE = new DraftInfo();

    @Override
    public final String toString() {
        return "ShowConfirmNonExistentDialog";
    }
}
