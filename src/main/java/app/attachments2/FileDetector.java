package app.attachments2;

/**
 * Tells an attachment's category from its file name.
 */
public interface FileDetector {
    FileCategory detect(String path);

    default FileCategory categoryOf(String name) {
        return detect(name);
    }
}
