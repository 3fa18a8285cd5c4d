package settings3;

/**
 * Too many confirmation requests were sent for the forward address: the fragment shows the
 * "confirm_email_request_limit_reached" dialog.
 */
public final class AttachmentState extends SettingsEvent {
    public static final AttachmentState INSTANCE = new AttachmentState();

    private AttachmentState() {
    }

    @Override
    public final String toString() {
        return "AttachmentState";
    }
}
