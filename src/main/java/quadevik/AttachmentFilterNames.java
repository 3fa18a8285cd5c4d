package quadevik;

/**
 * The last folder still notified cannot be excluded: the fragment shows the folder restriction
 * dialog.
 */
public final class AttachmentFilterNames extends FolderEvent {
    public static final AttachmentFilterNames INSTANCE = new AttachmentFilterNames();

    private AttachmentFilterNames() {
    }

    @Override
    public final String toString() {
        return "AttachmentFilterNames";
    }
}
