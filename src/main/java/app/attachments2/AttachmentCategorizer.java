package app.attachments2;

/**
 * Gives the category of an attachment from its file name.
 */
public final class AttachmentCategorizer {
    private final FileTypeDetector detector;

    public AttachmentCategorizer(FileTypeDetector detector) {
        this.detector = detector;
    }

    public final FileCategory categoryFor(String name) {
        return detector.detect(name);
    }

    public final FileCategory categoryOf(String name) {
        return categoryFor(name);
    }
}
