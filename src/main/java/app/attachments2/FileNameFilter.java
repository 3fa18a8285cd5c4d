package app.attachments2;

/**
 * Returns true when the given path is accepted.
 */
public interface FileNameFilter {
    boolean matches(String path);
}
