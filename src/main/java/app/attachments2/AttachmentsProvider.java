package app.attachments2;

/**
 * Tells an attachment's category from its file name, for the mail facades.
 */
public interface AttachmentsProvider extends FileDetector {
}
