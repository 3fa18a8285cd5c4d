package settings.lanlator;

/**
 * Tells the screen that too many confirmation requests were sent; it shows the request-limit dialog.
 */
public final class AttachmentFilterNames extends LanlatorEvent {
    public static final AttachmentFilterNames INSTANCE = new AttachmentFilterNames();

    @Override
    public final String toString() {
        return "ShowRequestLimitDialog";
    }
}
