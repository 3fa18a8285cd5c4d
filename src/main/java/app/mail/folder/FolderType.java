package app.mail.folder;

/**
 * The settings screen a folder list is loaded for.
 */
public enum FolderType {
    SETTINGS_FILTER,
    SETTINGS_NOTIFICATION
}
