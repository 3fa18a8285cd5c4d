package app.attachments2;

/**
 * Tells an attachment's category from its file name, for the mail facades.
 */
public interface AttachmentsProvider extends FileDetector {
    /** The category of the file named name, as detect gives it. */
    default FileCategory lookup(String name) {
        return detect(name);
    }
}
