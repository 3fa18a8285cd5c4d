package app.mail.folder;

/**
 * The screen a folder list is loaded for: a settings screen or the move-messages screen.
 */
public enum FolderType {
    SETTINGS_FILTER,
    SETTINGS_NOTIFICATION,
    MOVE_MESSAGES
}
