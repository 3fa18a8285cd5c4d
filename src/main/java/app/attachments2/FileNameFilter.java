package app.attachments2;

/**
 * Returns true when the given path matches the filter (for ExtensionSetFilter: a restricted type).
 */
public interface FileNameFilter {
    boolean matches(String path);
}
